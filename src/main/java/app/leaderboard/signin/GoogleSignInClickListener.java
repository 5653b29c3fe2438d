/*
 * Starts Play Games authentication when the dialog's sign-in button is pressed. It shows a loading
 * dialog, arms a 3-second SignInTimeoutTask on a new manager timeoutTimer, and attaches completion
 * and failure listeners to the authenticate task. The first of the timeout, the completion or the
 * failure to reach invokeCallback delivers the result. The completion and failure listeners cancel
 * whatever timer the field holds.
 */
package app.leaderboard.signin;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;
import app.games.CallbackDelegate;
import app.support.AppLog;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.games.GamesSignInClient;

import kotlin.jvm.functions.Function2;

/**
 * Initiates the sign-in flow when the "Sign in with Google"
 * button is clicked.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {

    public GoogleSignInClickListener(
            GoogleLeaderboardManager manager,
            FragmentActivity activity,
            GamesSignInClient gamesSignInClient,
            Function2 callback,
            Dialog dialog) {
        this.manager = manager;
        this.activity = activity;
        this.gamesSignInClient = gamesSignInClient;
        this.callback = callback;
        this.dialog = dialog;
    }

    public final GoogleLeaderboardManager manager;
    public final FragmentActivity activity;
    public final GamesSignInClient gamesSignInClient;
    public final Function2 callback;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        GoogleLeaderboardManager $this_showSignInDialog = this.manager;
        FragmentActivity $activity = this.activity;
        GamesSignInClient $gamesSignInClient = this.gamesSignInClient;
        Function2 $callback = this.callback;
        Dialog $dialog = this.dialog;
        Intrinsics.checkNotNullParameter($this_showSignInDialog, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter($gamesSignInClient, "$gamesSignInClient");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        AppLog.debug("GoogleGameLeaderboards", "signIn begin");
        // An empty message, so the loading dialog shows no text.
        LoadingDialogFragment.Companion.showLoading($activity, "");
        // Kept on the manager rather than in a local, so SignInAuthCompleteListener and
        // SignInFailureHandler can cancel it.
        $this_showSignInDialog.timeoutTimer = new Timer();
        Timer timer = $this_showSignInDialog.timeoutTimer;
        Intrinsics.checkNotNull(timer);
        SignInTimeoutTask signInTimeoutTask = new SignInTimeoutTask(
                $this_showSignInDialog,
                $callback,
                $dialog,
                $activity);
        // 3000 ms. If authentication has not completed by then, the timeout delivers the callback
        // first. The later completion still closes the dialogs and records the result, but its
        // invokeCallback returns early.
        timer.schedule(signInTimeoutTask, 3000L);
        ((CallbackDelegate) $gamesSignInClient).delegate.authenticate()
                .addOnCompleteListener(
                        new SignInAuthCompleteListener(
                        $this_showSignInDialog,
                        $activity,
                        $dialog,
                        $callback))
                .addOnFailureListener(
                        new SignInFailureHandler(
                        $this_showSignInDialog,
                        $activity,
                        $dialog,
                        $callback));
    }
}
