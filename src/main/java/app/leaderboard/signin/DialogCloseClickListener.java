package app.leaderboard.signin;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Closes the sign-in dialog and invokes the callback.
 * Used as the "close" button handler in the sign-in dialog.
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    /**
     * Captures what the close button needs: the dialog to dismiss, the manager whose
     * invokeCallback guards against a second delivery, and the caller's callback.
     */
    public DialogCloseClickListener(
            Dialog dialog,
            GoogleLeaderboardManager manager,
            Function2 callback) {
        this.dialog = dialog;
        this.manager = manager;
        this.callback = callback;
    }

    public final Dialog dialog;
    public final GoogleLeaderboardManager manager;
    public final Function2 callback;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        GoogleLeaderboardManager $this_showSignInDialog = this.manager;
        Function2 $callback = this.callback;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter($this_showSignInDialog, "this$0");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        // Dismiss before the callback so the dialog is already closing when the result is
        // delivered.
        dialog.dismiss();
        // If invokeCallback already ran for this dialog, this call returns without posting
        // anything.
        $this_showSignInDialog.invokeCallback($callback);
    }
}
