package app.leaderboard.signin;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;
import app.support.AppLog;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function2;

/**
 * Handles sign-in failure.
 * Cancels the timeout timer, dismisses loading and dialog, then invokes the callback.
 */
public final class SignInFailureHandler implements OnFailureListener {

    public SignInFailureHandler(
            GoogleLeaderboardManager manager,
            FragmentActivity activity,
            Dialog dialog,
            Function2 callback) {
        this.first = manager;
        this.second = activity;
        this.third = dialog;
        this.fourth = callback;
    }

    /**
     * The manager, activity, dialog and callback for onFailure.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void onFailure(Exception it) {
        GoogleLeaderboardManager $this_showSignInDialog = (GoogleLeaderboardManager) this.first;
        FragmentActivity $activity = (FragmentActivity) this.second;
        Dialog $dialog = (Dialog) this.third;
        Function2 $callback = (Function2) this.fourth;
        Intrinsics.checkNotNullParameter($this_showSignInDialog, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter(it, "it");
        // Same cleanup order as a completed authentication: timer, loading indicator, dialog, then
        // the callback.
        Timer timer = $this_showSignInDialog.timeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
        $this_showSignInDialog.timeoutTimer = null;
        LoadingDialogFragment.Companion.dismissLoading($activity);
        $dialog.dismiss();
        AppLog.errorWithThrowable(
                "GoogleGameLeaderboards",
                "signIn error:" + it,
                it);
        $this_showSignInDialog.invokeCallback($callback);
    }
}
