/*
 * Fallback that runs on a Timer thread when the current player lookup, started after a successful
 * authentication, has not finished in time. It logs a warning and hands the stored callback to the
 * manager's once-per-dialog delivery.
 */
package app.leaderboard.signin;

import app.support.AppLog;

import java.util.TimerTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Timeout fallback for the current player request; invokes the callback when the timer fires.
 */
public final class CurrentPlayerTimeoutTask extends TimerTask {

    public CurrentPlayerTimeoutTask(
            GoogleLeaderboardManager manager,
            Function2<? super Boolean, ? super String, Unit> callback) {
        this.manager = manager;
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }

    public final GoogleLeaderboardManager manager;
    public final Function2<Boolean, String, Unit> callback;

    @Override
    public void run() {
        GoogleLeaderboardManager $this_showSignInDialog = this.manager;
        Function2<? super Boolean, ? super String, Unit> $callback = this.callback;
        AppLog.warn("GoogleGameLeaderboards", "currentPlayer timeout, invokeCallback");
        // Runs off the main thread. invokeCallback does the main-thread post itself and returns
        // early if a result was already delivered for this dialog.
        $this_showSignInDialog.invokeCallback($callback);
    }
}
