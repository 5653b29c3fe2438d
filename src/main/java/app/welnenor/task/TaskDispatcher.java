/*
 * Stands in for several callback types, with kind and two untyped slots deciding which callback it
 * serves. apply either compiles and binds a pending SQL statement (kind 0) or, in the default
 * case, loads a batch of persisted transport events and attaches their metadata. execute fetches
 * pending events for one transport context, and onError continues or completes chained futures
 * (kinds 5 and 6). onSuccess opens a leaderboard intent and onComplete finishes sign-in. Only
 * apply and onError test kind; the other three methods cast the slots without checking, so each
 * instance must be passed only to the interface its constructor matches.
 */
package app.welnenor.task;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.util.Function;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import eventstore.EventStore;
import futures.Chainable;
import futures.ChainedFuture;
import futures.Transform;
import app.leaderboard.signin.GoogleLeaderboardManager;
import kotlin.jvm.functions.Function2;
import transport.scheduling.DrainPendingTask;
import scheduling.WorkScheduler;
import app.support.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Timer;

public final class TaskDispatcher implements Function, OnSuccessListener, OnCompleteListener, SynchronizationGuard.CriticalSection, ChainedFuture.Completion {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(DrainPendingTask drainPendingTask, ChainedFuture future) {
        this.kind = 6;
        this.first = drainPendingTask;
        this.second = future;
    }

    public TaskDispatcher(WorkScheduler scheduler, TransportContext eventContext) {
        this.kind = 3;
        this.first = scheduler;
        this.second = eventContext;
    }

    public TaskDispatcher(GoogleLeaderboardManager googleLeaderboardManager, FragmentActivity activity) {
        this.kind = 1;
        this.first = googleLeaderboardManager;
        this.second = activity;
    }

    public TaskDispatcher(EventStore eventStore, TransportContext eventContext) {
        this.kind = 4;
        this.first = eventStore;
        this.second = eventContext;
    }

    public TaskDispatcher(GoogleLeaderboardManager googleLeaderboardManager, Function2 callback) {
        this.kind = 2;
        this.first = googleLeaderboardManager;
        this.second = callback;
    }

    public TaskDispatcher(ChainedFuture future, Transform transform) {
        this.kind = 5;
        this.first = future;
        this.second = transform;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ClosingDatabase.PendingStatement pending = (ClosingDatabase.PendingStatement) this.first;
                Function nextFunction = (Function) this.second;
                // Compiles pending.sql on the database passed in, binds each pending argument,
                // then returns whatever the next function produces from the statement.
                SupportSQLiteStatement program = ((SupportSQLiteDatabase) obj).compileStatement(pending.sql);
                int i = 0;
                while (i < pending.bindArgs.size()) {
                    // SQLite parameters are 1-based, so list element 0 binds to index 1.
                    int index = i + 1;
                    Object arg = pending.bindArgs.get(i);
                    // Only null, Long, Double, String and byte[] values are bound; an argument of
                    // any other type, such as an Integer, gets no bind call.
                    if (arg == null) {
                        program.bindNull(index);
                    } else if (arg instanceof Long) {
                        program.bindLong(index, ((Long) arg).longValue());
                    } else if (arg instanceof Double) {
                        program.bindDouble(index, ((Double) arg).doubleValue());
                    } else if (arg instanceof String) {
                        program.bindString(index, (String) arg);
                    } else if (arg instanceof byte[]) {
                        program.bindBlob(index, (byte[]) arg);
                    }
                    i = index;
                }
                return nextFunction.apply(program);
            default:
                EventStore store = (EventStore) this.first;
                TransportContext eventContext = (TransportContext) this.second;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // Starts with up to a full batch of events at the context's own priority.
                List<PersistedEvent> events = store.loadEvents(db, eventContext, store.config.getLoadBatchSize());
                // top up the batch with events of the other priorities
                for (Priority priority : Priority.values()) {
                    if (priority != eventContext.getPriority()) {
                        // Space left in the batch: for example, a batch size of 200 with 150
                        // loaded allows 50 from the next priority, and once the batch is full the
                        // loop stops.
                        int remaining = store.config.getLoadBatchSize() - ((ArrayList<PersistedEvent>) events).size();
                        if (remaining <= 0) {
                            break;
                        }
                        ArrayList<PersistedEvent> arrayList = (ArrayList<PersistedEvent>) events;
                        arrayList.addAll(store.loadEvents(db, eventContext.withPriority(priority), remaining));
                    }
                }
                // Maps each event id to the set of name and value pairs read for it.
                HashMap hashMap = new HashMap();
                // Builds a clause such as event_id IN (4,7,9), with a comma only between ids.
                StringBuilder sb = new StringBuilder("event_id IN (");
                int position = 0;
                while (true) {
                    ArrayList<PersistedEvent> loaded = (ArrayList<PersistedEvent>) events;
                    if (position >= loaded.size()) {
                        break;
                    }
                    sb.append(loaded.get(position).getId());
                    if (position < loaded.size() - 1) {
                        sb.append(',');
                    }
                    position++;
                }
                sb.append(')');
                Cursor query = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long id = query.getLong(0);
                        Set set = (Set) hashMap.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(Long.valueOf(id), set);
                        }
                        set.add(new EventStore.Metadata(query.getString(1), query.getString(2), null));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    query.close();
                }
                // Events that have metadata are rebuilt with each pair added and swapped in place
                // through the iterator, so the list keeps its order; other events stay as loaded.
                ListIterator<PersistedEvent> listIterator = ((ArrayList<PersistedEvent>) events).listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent event = listIterator.next();
                    if (hashMap.containsKey(Long.valueOf(event.getId()))) {
                        EventInternal.Builder builder = event.getEvent().toBuilder();
                        for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(Long.valueOf(event.getId()))) {
                            builder.addMetadata(metadata.key, metadata.value);
                        }
                        listIterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), builder.build()));
                    }
                }
                return events;
        }
    }

    @Override
    public Object execute() {
        WorkScheduler scheduler = (WorkScheduler) this.first;
        TransportContext eventContext = (TransportContext) this.second;
        // Returns the store's pending events for this context. kind is not checked, so this fits
        // only an instance built with the scheduler constructor.
        return scheduler.store.queryPending(eventContext);
    }

    @Override
    public void onError(Exception error, Object obj, ChainedFuture.Callback callback) {
        switch (this.kind) {
            case 5:
                ChainedFuture future = (ChainedFuture) this.first;
                Transform transform = (Transform) this.second;
                // A failed earlier step completes the future with that error and skips the
                // transform.
                if (error != null) {
                    future.complete(error, null, callback);
                } else {
                    Chainable next;
                    try {
                        // If the transform throws, the future completes with that exception;
                        // otherwise the future chains onto the returned next step.
                        next = transform.transform(obj);
                    } catch (Exception e) {
                        future.complete(e, null, callback);
                        return;
                    }
                    future.chain(next, callback);
                }
                return;
            default:
                DrainPendingTask drainPendingTask = (DrainPendingTask) this.first;
                ChainedFuture targetFuture = (ChainedFuture) this.second;
                // On success the drain task's own future completes first, and if that throws, the
                // exception becomes the error passed on below.
                if (error == null) {
                    try {
                        ((ChainedFuture) drainPendingTask.target).complete(null, obj, null);
                    } catch (Exception e2) {
                        error = e2;
                    }
                }
                // obj is passed along even when an error is set.
                targetFuture.complete(error, obj, callback);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        GoogleLeaderboardManager manager = (GoogleLeaderboardManager) this.first;
        FragmentActivity activity = (FragmentActivity) this.second;
        Intent intent = (Intent) obj;
        AppLog.debug("GoogleGameLeaderboards", "showLeaderboard success");
        // The result comes back to the activity's onActivityResult under request code 9004.
        ActivityCompat.startActivityForResult(activity, intent, 9004, null);
    }

    @Override
    public void onComplete(Task mTask) {
        GoogleLeaderboardManager manager = (GoogleLeaderboardManager) this.first;
        Function2 callback = (Function2) this.second;
        // Cancelling the timer first stops its scheduled timeout from running after sign-in
        // completes.
        Timer timer = manager.timeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
        manager.timeoutTimer = null;
        // playerId is set before invokeCallback, so the result is delivered with the id just read.
        manager.playerId = ((Player) mTask.getResult()).getPlayerId();
        StringBuilder message = new StringBuilder("authenticated, playerId:");
        message.append(manager.playerId);
        AppLog.info("GoogleGameLeaderboards", message.toString());
        manager.invokeCallback(callback);
    }
}
