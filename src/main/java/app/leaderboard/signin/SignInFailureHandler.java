/*
 * Plays one of two roles, chosen by the constructor. As an OnFailureListener on the authenticate
 * task, it undoes the sign-in UI state and delivers the callback. As a function over a
 * SQLiteDatabase, it reads dropped-event rows into per-log-source metrics on a ClientMetrics
 * builder. Both roles share four Object fields that each method casts back, so each method works
 * only on an instance built by its matching constructor.
 */
package app.leaderboard.signin;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialogFragment;
import app.support.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import kotlin.jvm.functions.Function2;

/**
 * Handles sign-in failure.
 * Cancels the timeout timer, dismisses loading and dialog, then invokes the callback.
 * Also serves as the event store function that reads client metrics.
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
     * Constructor for apply. The metrics map is filled by the query and then read back into the
     * builder.
     */
    public SignInFailureHandler(
            SQLiteEventStore eventStore,
            String query,
            Map metrics,
            ClientMetrics.Builder builder) {
        this.first = eventStore;
        this.second = query;
        this.third = metrics;
        this.fourth = builder;
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Object apply(Object o) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
        String query = (String) this.second;
        Map metrics = (Map) this.third;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // The query runs with no bind arguments. Each row (log source, reason number, count)
        // joins its log source's dropped events, which then go into the builder's metrics.
        try (Cursor cursor = database.rawQuery(query, new String[0])) {
            while (cursor.moveToNext()) {
                // Defaults to REASON_UNKNOWN when no constant has the stored number. The loop
                // scans every constant without stopping, so the last match wins.
                LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                for (LogEventDropped.Reason candidate : LogEventDropped.Reason.values()) {
                    if (candidate.getNumber() == cursor.getInt(1)) {
                        reason = candidate;
                    }
                }
                // Groups rows by the log source in column 0. Its list is created the first time
                // that source is seen and reused afterwards. Example: rows (a, 1, 5) and (a, 2, 3)
                // give one list under a holding two entries.
                List dropped = (List) metrics.get(cursor.getString(0));
                if (dropped == null) {
                    dropped = new ArrayList<>();
                    metrics.put(cursor.getString(0), dropped);
                }
                dropped.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build());
            }
        }
        // Each map entry becomes one LogSourceMetrics, including any entries the map already held
        // before the query ran.
        for (Object entry : metrics.entrySet()) {
            Map.Entry<String, List<LogEventDropped>> logSource = (Map.Entry<String, List<LogEventDropped>>) entry;
            builder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource(logSource.getKey()).setLogEventDroppedList(logSource.getValue()).build());
        }
        // Returns the built ClientMetrics; the map stays filled.
        return builder.build();
    }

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
        // Cancels the sign-in timeout so it cannot fire after the failure is handled.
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
        // Goes through invokeCallback, so nothing is posted if the timeout has already delivered
        // the callback.
        $this_showSignInDialog.invokeCallback($callback);
    }
}
