/*
 * Sign-in fallback, scheduled 3 seconds after the sign-in button is pressed. On the Timer thread
 * it posts a DialogTimeoutRunnable holding the dialog and activity to the main looper. It then
 * hands the callback to invokeCallback, which delivers only if neither authentication listener has
 * already done so.
 */
package app.leaderboard.signin;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.support.AppLog;

import f0.DialogTimeoutRunnable;

import java.util.TimerTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Timeout fallback for sign-in.
 * When the timer fires, posts the dialog timeout handling to the main thread and invokes the callback.
 */
public final class SignInTimeoutTask extends TimerTask {

    public SignInTimeoutTask(
            GoogleLeaderboardManager manager,
            Function2<? super Boolean, ? super String, Unit> callback,
            Dialog dialog,
            FragmentActivity activity) {
        this.manager = manager;
        this.callback = (Function2<Boolean, String, Unit>) callback;
        this.dialog = dialog;
        this.activity = activity;
    }

    public final GoogleLeaderboardManager manager;
    public final Function2<Boolean, String, Unit> callback;
    public final Dialog dialog;
    public final FragmentActivity activity;

    @Override
    public void run() {
        GoogleLeaderboardManager $this_showSignInDialog = this.manager;
        Function2<? super Boolean, ? super String, Unit> $callback = this.callback;
        Dialog $dialog = this.dialog;
        FragmentActivity $activity = this.activity;
        AppLog.warn("GoogleGameLeaderboards", "signIn timeout, invokeCallback");
        (new Handler(Looper.getMainLooper()))
                .post(new DialogTimeoutRunnable($dialog, $activity));
        // invokeCallback posts its own runnable to the same main looper after the dialog runnable,
        // so the main thread runs the dialog handling first.
        $this_showSignInDialog.invokeCallback($callback);
    }
}
