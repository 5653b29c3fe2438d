package app.welnenor.game;

import android.content.DialogInterface;

/**
 * Clears the activity's popupShowing flag whenever the attached dialog goes away, by whatever
 * path.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GameActivity activity;

    public DialogDismissListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        GameActivity activity = this.activity;
        activity.popupShowing = false;
    }
}
