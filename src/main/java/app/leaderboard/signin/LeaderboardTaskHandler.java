package app.leaderboard.signin;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.support.AppLog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import transport.scheduling.Uploader;

/**
 * Shared implementation of three callbacks; the constructor used decides which one applies:
 * the leaderboard failure handler, the dropped-event counter update and the next call time recording.
 */
public final class LeaderboardTaskHandler implements OnFailureListener, SynchronizationGuard.CriticalSection {

    /**
     * Constructor for onFailure. value holds the game id that showLeaderboard received.
     */
    public LeaderboardTaskHandler(GoogleLeaderboardManager googleLeaderboardManager, FragmentActivity activity, long leaderboardId) {
        this.first = googleLeaderboardManager;
        this.second = activity;
        this.value = leaderboardId;
    }

    /**
     * Constructor for apply. value is the number of dropped events to add.
     */
    public LeaderboardTaskHandler(String logSource, LogEventDropped.Reason reason, long eventsDroppedCount) {
        this.first = logSource;
        this.second = reason;
        this.value = eventsDroppedCount;
    }

    /**
     * Constructor for execute. value is a delay added to the uploader clock's time.
     */
    public LeaderboardTaskHandler(Uploader uploader, TransportContext transportContext, long delay) {
        this.first = uploader;
        this.second = transportContext;
        this.value = delay;
    }

    /**
     * The field types depend on the constructor. Each method casts them, so calling a method that
     * does not match the constructor throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final long value;

    /**
     * Adds the dropped events to the stored count for this log source and reason,
     * inserting a new row when none exists yet.
     */
    public Object apply(Object o) {
        String logSource = (String) this.first;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) this.second;
        long eventsDroppedCount = this.value;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // log_source and reason are bound as parameters. The reason is stored as its number,
        // both in the lookup and on insert.
        boolean found;
        try (Cursor cursor = database.rawQuery(
                        "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                        new String[]{logSource, Integer.toString(reason.getNumber())})) {
            found = cursor.getCount() > 0;
        }
        if (!found) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reason.getNumber()));
            values.put("events_dropped_count", Long.valueOf(eventsDroppedCount));
            database.insert("log_event_dropped", null, values);
        } else {
            // Only the long count is concatenated into the SQL, so the text holds just a number.
            // Example: a stored count of 5 plus 3 dropped gives 8.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                    + eventsDroppedCount + " WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, Integer.toString(reason.getNumber())});
        }
        return null;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        long delay = this.value;
        // Passes the clock's time plus delay. Example: 1000 plus a delay of 500 gives 1500.
        uploader.eventStore.recordNextCallTime(transportContext, uploader.clock.getTime() + delay);
        return null;
    }

    @Override
    public final void onFailure(Exception it) {
        GoogleLeaderboardManager $this_showLeaderboard = (GoogleLeaderboardManager) this.first;
        FragmentActivity $activity = (FragmentActivity) this.second;
        long $leaderboardId = this.value;
        Intrinsics.checkNotNullParameter($this_showLeaderboard, "this$0");
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Intrinsics.checkNotNullParameter(it, "it");
        AppLog.errorWithThrowable(
                "GoogleGameLeaderboards",
                "showLeaderboard error:" + it,
                it);
        $this_showLeaderboard.showSignInDialog(
                $activity,
                new LeaderboardSignInCallback(
                        $this_showLeaderboard,
                        $activity,
                        $leaderboardId));
    }
}
