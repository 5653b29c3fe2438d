/*
 * Handles completion of the Play Games authenticate task started from the sign-in dialog. It
 * cancels and clears the shared timeout timer, closes the loading and sign-in dialogs, and stores
 * whether the user is authenticated. When authenticated, it arms a 2-second
 * CurrentPlayerTimeoutTask and requests the current player, passing the callback to
 * TaskDispatcher. Otherwise it clears pendingLeaderboardId and delivers the callback directly.
 * Delivery goes through invokeCallback, so a result arriving after the sign-in timeout has already
 * delivered is dropped.
 */
package app.leaderboard.signin;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;
import app.games.GamesApiManagerProvider;
import app.games.LoadPlayerRequest;
import app.games.PlayGamesSdkInitializer;
import app.support.AppLog;
import app.welnenor.task.TaskDispatcher;

import com.google.android.gms.tasks.Task;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.games.AuthenticationResult;

import q1.RemoteCallTask;

import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.jvm.functions.Function2;

/**
 * Handles the sign-in authentication result.
 * Cancels timeout timers, dismisses the loading indicator and closes the dialog.
 * When authenticated, requests the current player; otherwise invokes the callback.
 */
public final class SignInAuthCompleteListener implements OnCompleteListener {

    public SignInAuthCompleteListener(
            GoogleLeaderboardManager manager,
            FragmentActivity activity,
            Dialog dialog,
            Function2 callback) {
        this.manager = manager;
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    public final GoogleLeaderboardManager manager;
    public final FragmentActivity activity;
    public final Dialog dialog;
    public final Function2 callback;

    @Override
    public final void onComplete(Task isAuthenticatedTask) {
        GoogleLeaderboardManager $this_showSignInDialog = this.manager;
        FragmentActivity $activity = this.activity;
        Dialog $dialog = this.dialog;
        Function2 $callback = this.callback;
        Intrinsics.checkNotNullParameter($this_showSignInDialog, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter(isAuthenticatedTask, "isAuthenticatedTask");
        // Cancelled first, so SignInTimeoutTask cannot fire once the result is in. If it already
        // fired, the callback was delivered then.
        Timer timer = $this_showSignInDialog.timeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
        $this_showSignInDialog.timeoutTimer = null;
        LoadingDialogFragment.Companion.dismissLoading($activity);
        $dialog.dismiss();
        AppLog.info("GoogleGameLeaderboards", "signIn success");
        AppLog.debug("GoogleGameLeaderboards", "getAuthenticateInfo begin");
        boolean userAuthenticated;
        // A failed task counts as unauthenticated. getResult is read only after isSuccessful,
        // because it throws on a failed task.
        if (isAuthenticatedTask.isSuccessful() && ((AuthenticationResult) isAuthenticatedTask.getResult()).isAuthenticated()) {
            userAuthenticated = true;
        } else {
            userAuthenticated = false;
        }
        $this_showSignInDialog.authenticated = userAuthenticated;
        if ($this_showSignInDialog.authenticated) {
            // A new timer is needed because the one above was cancelled, and a cancelled Timer
            // cannot schedule again.
            $this_showSignInDialog.timeoutTimer = new Timer();
            Timer timer2 = $this_showSignInDialog.timeoutTimer;
            Intrinsics.checkNotNull(timer2);
            CurrentPlayerTimeoutTask currentPlayerTimeoutTask = new CurrentPlayerTimeoutTask(
                    $this_showSignInDialog,
                    $callback);
            // 2000 ms for the player lookup. If the lookup has not reached invokeCallback by then,
            // this timeout delivers instead.
            timer2.schedule(currentPlayerTimeoutTask, 2000L);
            PlayGamesSdkInitializer.checkInitialized();
            GamesApiManagerProvider playerClient =
                    GamesApiManagerProvider.create(PlayGamesSdkInitializer.getApplication());
            LoadPlayerRequest loadPlayerRequest = LoadPlayerRequest.INSTANCE;
            playerClient.apiManager.execute(new RemoteCallTask(loadPlayerRequest))
                    .addOnCompleteListener(new TaskDispatcher($this_showSignInDialog, $callback));
        } else {
            AppLog.info("GoogleGameLeaderboards", "unauthenticated");
            Timer timer3 = $this_showSignInDialog.timeoutTimer;
            if (timer3 != null) {
                timer3.cancel();
            }
            $this_showSignInDialog.timeoutTimer = null;
            // Without authentication no player lookup runs, so the callback is delivered here
            // rather than through TaskDispatcher.
            $this_showSignInDialog.pendingLeaderboardId = null;
            $this_showSignInDialog.invokeCallback($callback);
        }
    }
}
