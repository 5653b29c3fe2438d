package app.leaderboard.signin;

import android.content.DialogInterface;

/**
 * Dismiss listener that does nothing; set on the sign-in dialog.
 */
public final class DismissNoOpListener implements DialogInterface.OnDismissListener {

    /**
     * Stateless, so one shared instance serves every sign-in dialog.
     */
    public static final DismissNoOpListener INSTANCE = new DismissNoOpListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
