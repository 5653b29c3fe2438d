package app.leaderboard.signin;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;
import app.support.AppLog;

import java.util.Map;
import java.util.Timer;

import l6.Intrinsics;

import r8.TaskFailureListener;

import v5.ClientMetrics;

import yf.Function2;

import z5.ClientMetricsLoader;
import z5.SQLiteEventStore;

/**
 * Handles sign-in failure.
 * Cancels the timeout timer, dismisses loading and dialog, then invokes the callback.
 * Also serves as the event store function that reads client metrics.
 */
public final class SignInFailureHandler implements TaskFailureListener, SQLiteEventStore.Function {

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
     * The field types depend on the caller: manager, activity, dialog and callback for onFailure;
     * event store, query, metrics map and builder for apply.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public Object apply(Object o) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
        String query = (String) this.second;
        Map metrics = (Map) this.third;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // The query runs with no bind arguments. The result is whatever ClientMetricsLoader
        // returns from the cursor.
        return SQLiteEventStore.tryWithCursor(database.rawQuery(query, new String[0]),
                new ClientMetricsLoader(eventStore, metrics, builder));
    }

    @Override
    public final void onFailure(Exception it) {
        GoogleLeaderboardManager $this_showSignInDialog = (GoogleLeaderboardManager) this.first;
        FragmentActivity $activity = (FragmentActivity) this.second;
        Dialog $dialog = (Dialog) this.third;
        Function2 $callback = (Function2) this.fourth;
        Intrinsics.e($this_showSignInDialog, "this$0");
        Intrinsics.e($activity, "$activity");
        Intrinsics.e($dialog, "$dialog");
        Intrinsics.e($callback, "$callback");
        Intrinsics.e(it, "it");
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
