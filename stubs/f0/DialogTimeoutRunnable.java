// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package f0;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;

/**
 * Posted to the main thread when the sign-in times out: hides the loading indicator and closes the
 * sign-in dialog.
 */
public final class DialogTimeoutRunnable implements Runnable {
    public final Dialog dialog;
    public final FragmentActivity activity;

    public DialogTimeoutRunnable(Dialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingDialogFragment.Companion.dismissLoading(this.activity);
        this.dialog.dismiss();
    }
}
