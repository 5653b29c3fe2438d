/*
 * Handles two unrelated clicks by kind. Kind 0 cancels a game-screen dialog and clears the
 * activity's popupShowing flag. Kind 1 shows a centred custom toast saying a game is coming, with
 * the given text filled into the title_game_coming format.
 */
package app.welnenor.game;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.welnenor.global.R;

import com.welnenor.ui.home.HomeFragment;

public final class ComingSoonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the Dialog for kind 0 or the HomeFragment for kind 1; target$2 holds the GameActivity
     * or the text for the message.
     */
    public final Object target$1;
    public final Object target$2;

    public ComingSoonClickListener(Dialog dialog, GameActivity gameActivity) {
        this.kind = 0;
        this.target$1 = dialog;
        this.target$2 = gameActivity;
    }

    public ComingSoonClickListener(HomeFragment homeFragment, String str) {
        this.kind = 1;
        this.target$1 = homeFragment;
        this.target$2 = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog) this.target$1;
                GameActivity activity = (GameActivity) this.target$2;
                dialog.cancel();
                activity.popupShowing = false;
                return;
            }
            default: {
                Fragment fragment = (HomeFragment) this.target$1;
                String dateStr = (String) this.target$2;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = fragment.requireContext();
                Object[] formatArgs = {dateStr};
                String message = context.getString(R.string.title_game_coming, formatArgs);
                Context applicationContext = context.getApplicationContext();
                Toast toast = new Toast(applicationContext);
                // The toast layout is inflated from the application context with no parent, and
                // its txt_message view receives the formatted text.
                toast.setView(LayoutInflater.from(applicationContext).inflate(R.layout.layout_toast, null));
                View toastView = toast.getView();
                ((TextView) toastView.findViewById(R.id.txt_message)).setText(message);
                // Gravity 17 is Gravity.CENTER, and duration 0 is Toast.LENGTH_SHORT.
                toast.setGravity(17, 0, 0);
                toast.setDuration(0);
                toast.show();
                return;
            }
        }
    }
}
