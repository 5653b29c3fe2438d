/*
 * Bundles six small callbacks into one type. Each constructor stores two collaborators, and the
 * interface method the caller invokes puts them to use: closing a leaderboard load, handing an
 * intent to its handler, sending an event to two listeners, reacting to a permission result,
 * recording tasks in an event store, or passing a task failure from one TokenType to another.
 */
package app.welnenor.common;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdStateViewModel;
import app.welnenor.global.R;
import app.dialog.LoadingDialogFragment;
import app.leaderboard.signin.GoogleLeaderboardManager;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import callback.Callback;

import futures.TokenType;

import intents.IntentHandler;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CancellationException;

import listeners.Event;
import listeners.ListenerGroup;

/**
 * One class for several callback interfaces. The constructor sets kind and fixes the types of
 * first and second. Only onComplete reads kind. Other methods cast first and second directly, so
 * they throw ClassCastException unless the matching constructor was used.
 */
public final class ActionCallback implements
        Callback<Boolean>,
        OnCompleteListener,
        SynchronizationGuard.CriticalSection,
        ListenerGroup.Listener,
        TokenType.CompletionCallback {

    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public void onComplete(Task task) {
        // Every kind except 1 reaches the default branch, and its casts succeed only when the kind
        // 4 constructor was used.
        switch (kind) {
            case 1: {
                GoogleLeaderboardManager manager = (GoogleLeaderboardManager) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                // The showing flag is cleared and the loading dialog dismissed before the timer is
                // cancelled. The field is then nulled, so later code sees that no timer is
                // pending.
                manager.leaderboardShowing = false;
                LoadingDialogFragment.Companion.dismissLoading(activity);
                Timer timer = manager.timeoutTimer;
                if (timer != null) {
                    timer.cancel();
                }
                manager.timeoutTimer = null;
                return;
            }
            default: {
                IntentHandler host = (IntentHandler) first;
                Intent value = (Intent) second;
                host.handle(value);
                return;
            }
        }
    }

    @Override
    public void onEvent(Event event) {
        ListenerGroup.Listener listener1 = (ListenerGroup.Listener) first;
        ListenerGroup.Listener listener2 = (ListenerGroup.Listener) second;
        // The listeners run in order, so an exception from listener1 means listener2 never
        // receives the event.
        listener1.onEvent(event);
        listener2.onEvent(event);
    }

    @Override
    public void onResult(Boolean granted) {
        AbstractMainActivity activity = (AbstractMainActivity) first;
        String value = (String) second;
        // Unboxing means a null result throws NullPointerException. A grant always finishes the
        // activity, but only the external storage write permission also sets adReady.
        if (granted) {
            activity.finish();
            if (Objects.equals(value, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AdStateViewModel.adReady.setValue(Boolean.TRUE);
            }
        } else {
            // A denial shows a centered long toast built from a custom layout, with the denial
            // text placed in its txt_message view.
            Toast toast = new Toast(activity);
            toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
            View toastView = toast.getView();
            Objects.requireNonNull(toastView);
            TextView textView = toastView.findViewById(R.id.txt_message);
            textView.setText(R.string.tips_permission_wes_denied);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public Object execute() {
        EventStore store = (EventStore) first;
        Iterable tasks = (Iterable) second;
        // All tasks are recorded as successful in one call; null is returned because the critical
        // section has no result to give.
        store.recordSuccess(tasks);
        return null;
    }

    @Override
    public void onTaskFailure(Exception exception, Object obj, TokenType.Callsite cb) {
        // first is completed with the failure. If it returns false, second is completed with a new
        // CancellationException instead; if it returns true, second gets a null exception. For
        // example, a failure that first does not accept still completes second, but as cancelled.
        boolean exposed = ((TokenType) first).complete(exception, obj, cb);
        if (!exposed) {
            exception = new CancellationException();
        } else {
            exception = null;
        }
        ((TokenType) second).complete(exception, obj, cb);
    }

    /**
     * Kind 0: permission result handled in onResult.
     */
    public ActionCallback(AbstractMainActivity activity, String value) {
        this.kind = 0;
        this.first = activity;
        this.second = value;
    }

    /**
     * Kind 1: leaderboard result handled in onComplete.
     */
    public ActionCallback(GoogleLeaderboardManager manager, FragmentActivity activity) {
        this.kind = 1;
        this.first = manager;
        this.second = activity;
    }

    /**
     * Kind 2: records the tasks in execute.
     */
    public ActionCallback(EventStore scheduler, Iterable tasks) {
        this.kind = 2;
        this.first = scheduler;
        this.second = tasks;
    }

    /**
     * Kind 3: both listeners receive each event in onEvent.
     */
    public ActionCallback(ListenerGroup.Listener listener1, ListenerGroup.Listener listener2) {
        this.kind = 3;
        this.first = listener1;
        this.second = listener2;
    }

    /**
     * Kind 4: passes the intent to host in onComplete.
     */
    public ActionCallback(IntentHandler host, Intent value) {
        this.kind = 4;
        this.first = host;
        this.second = value;
    }

    /**
     * Kind 5: onTaskFailure completes first and then second.
     */
    public ActionCallback(TokenType first, TokenType second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }
}
