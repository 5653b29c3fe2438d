/*
 * Dialog click handler that ends the process with status 0 whichever button was pressed.
 */
package app.util;

import android.content.DialogInterface;

/**
 * One shared instance is enough because the listener holds no state.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
   public static final ExitClickListener INSTANCE = new ExitClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      System.exit(0);
   }
}
