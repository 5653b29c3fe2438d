/*
 * Submits scores and opens leaderboards for a game through the Play Games API. It also runs a
 * sign-in dialog whose result reaches the caller as a (Boolean, String) callback. Both score and
 * leaderboard calls look up the game's leaderboard id and do nothing when the game or the id is
 * absent. A failed leaderboard request leads, through LeaderboardTaskHandler, to showSignInDialog.
 * The sign-in listeners share timeoutTimer, authenticated, pendingLeaderboardId and
 * callbackInvoked through this object's public fields, and invokeCallback limits delivery to once
 * per dialog.
 */
package app.leaderboard.signin;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import app.ads.GameInfoManager;
import app.welnenor.global.R;
import app.welnenor.common.ActionCallback;
import app.dialog.LoadingDialogFragment;
import app.welnenor.game.DialogButtonClickListener;
import app.games.CallbackDelegate;
import com.google.android.gms.games.GamesSignInClient;
import app.games.GamesApiManagerProvider;
import app.games.GamesApiManagerSingleton;
import app.games.PlayGamesSdkInitializer;
import app.support.AppLog;
import app.welnenor.task.TaskDispatcher;
import app.welnenor.task.TaskRunner2;

import com.welnenor.db.entity.GameEntity;

import java.util.Timer;
import java.util.TimerTask;

import app.logging.EventLogger;

import kotlin.jvm.internal.Intrinsics;

import q1.RemoteCallTask;

import kotlin.Unit;

import w7.LeaderboardScoreCall;

import we.SubmitScoreCall;

import kotlin.jvm.functions.Function2;

public final class GoogleLeaderboardManager implements EventLogger {

    @Override
    public void submitScore(FragmentActivity activity, long gameId, long score) {
        // findGameById may return null, and a game may have no leaderboard id; in either case the
        // method does nothing.
        GameEntity data = GameInfoManager.INSTANCE.findGameById(gameId);
        String leaderboardId = data == null ? null : data.getLeaderBoardsId();
        if (leaderboardId != null) {
            // Initialization is checked before the application is read to build the client.
            PlayGamesSdkInitializer.checkInitialized();
            GamesApiManagerProvider leaderboardsClient =
                    GamesApiManagerProvider.create(PlayGamesSdkInitializer.getApplication());
            SubmitScoreCall submitScoreCall = new SubmitScoreCall(
                    leaderboardId,
                    score,
                    1);
            // No listener is attached to the returned task, so the outcome of the submission is
            // not observed here.
            leaderboardsClient.apiManager.execute(new RemoteCallTask(submitScoreCall));
        }
    }

    @Override
    public void showLeaderboard(FragmentActivity activity, long gameId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While a request is in flight further calls are ignored. The timeout task below clears
        // the flag after 3 seconds.
        if (this.leaderboardShowing) {
            return;
        }
        AppLog.debug("GoogleGameLeaderboards", "showLeaderboard begin");
        GameEntity data = GameInfoManager.INSTANCE.findGameById(gameId);
        String leaderboardId = data == null ? null : data.getLeaderBoardsId();
        if (leaderboardId != null) {
            // Set before the loading dialog and the request start, so a second call made meanwhile
            // returns at the guard.
            this.leaderboardShowing = true;
            LoadingDialogFragment.Companion.showLoading(
                    activity,
                    activity.getString(R.string.title_signin_google_running));
            // Stored in the shared timeoutTimer field, which the sign-in flow also replaces and
            // cancels.
            this.timeoutTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    AppLog.warn("GoogleGameLeaderboards", "authenticated timeout, invokeCallback");
                    // Runs on the Timer thread. The flag is cleared so showLeaderboard can run
                    // again, and the dismiss is posted to the main looper because the dialog must
                    // be touched from the UI thread.
                    GoogleLeaderboardManager.this.leaderboardShowing = false;
                    (new Handler(Looper.getMainLooper())).post(() -> LoadingDialogFragment.Companion.dismissLoading(activity));
                }
            };
            // 3000 ms after the request starts.
            this.timeoutTimer.schedule(timerTask, 3000);
            PlayGamesSdkInitializer.checkInitialized();
            GamesApiManagerProvider leaderboardsClient =
                    GamesApiManagerProvider.create(PlayGamesSdkInitializer.getApplication());
            // The success, complete and failure listeners all go on the same task. On failure,
            // LeaderboardTaskHandler logs the error and opens the sign-in dialog, whose callback
            // calls showLeaderboard again for the same gameId once sign-in reports true.
            leaderboardsClient.apiManager.execute(
                    new RemoteCallTask(new LeaderboardScoreCall(
                            leaderboardId,
                            -1,
                            -1,
                            1))).addOnSuccessListener(new TaskDispatcher(this, activity)).addOnCompleteListener(new ActionCallback(
                    this,
                    activity)).addOnFailureListener(new LeaderboardTaskHandler(this, activity,
                    gameId));
        }
    }

    /**
     * Overwritten by SignInAuthCompleteListener on each authentication result; true only when the
     * task succeeded and reported authenticated.
     */
    public boolean authenticated;

    public String pendingLeaderboardId;

    /**
     * Holds the pending timeout of whichever flow started last. Each starter replaces it, and the
     * sign-in result handlers cancel it and set it to null.
     */
    public Timer timeoutTimer;

    public boolean isSigningIn;

    public boolean leaderboardShowing;

    public final void invokeCallback(Function2<? super Boolean, ? super String, Unit> callback) {
        // Delivers a callback at most once per sign-in dialog (showSignInDialog clears
        // callbackInvoked). Timeouts and result handlers both call this, and only the first one
        // reaches the main thread.
        if (this.callbackInvoked) {
            return;
        }
        // Marked before the post, so later callers return at the check above even though the
        // callback itself runs later on the main thread.
        this.callbackInvoked = true;
        (new Handler(Looper.getMainLooper()))
                .post(new TaskRunner2(callback, this));
    }

    public boolean callbackInvoked;

    public String playerId;

    public boolean mSignInNoMoreNotice;

    /**
     * Builds a dialog whose close button, checkbox and sign-in button are wired to listeners that
     * share this manager, the dialog and the callback.
     */
    public final void showSignInDialog(FragmentActivity activity, Function2<? super Boolean, ? super String, Unit> callback) {
        AppLog.debug("GoogleGameLeaderboards", "showSignInDialog");
        // Each dialog delivers its callback once; a new dialog may deliver again.
        this.callbackInvoked = false;
        PlayGamesSdkInitializer.checkInitialized();
        // GoogleSignInClickListener casts this client back to CallbackDelegate to reach its
        // delegate, so the type built here must stay CallbackDelegate.
        GamesSignInClient gamesSignInClient = new CallbackDelegate(
                (GamesApiManagerSingleton.getInstance(PlayGamesSdkInitializer.getApplication())),
                GamesApiManagerProvider.create(PlayGamesSdkInitializer.getApplication()));
        Dialog dialog = new Dialog(activity, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_game_google_signin);
        // The back key and outside touches cannot close the dialog. Closing goes through the
        // button handlers, which also deliver the callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(DismissNoOpListener.INSTANCE);
        dialog.findViewById(R.id.close)
                .setOnClickListener(new DialogCloseClickListener(dialog, this, callback));
        ((CheckBox) dialog.findViewById(R.id.signin_no_more_notice))
                .setOnClickListener(
                        new DialogButtonClickListener(this, dialog));
        dialog.findViewById(R.id.google_signin)
                .setOnClickListener(
                        new GoogleSignInClickListener(this, activity, gamesSignInClient, callback,
                                dialog));
        dialog.show();
    }
}
