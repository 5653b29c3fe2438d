package app.games;

import com.google.android.gms.tasks.TaskCompletionSource;

import q1.RemoteCallTask;

/**
 * Pairs a RemoteCallTask with the TaskCompletionSource kept alongside it.
 */
public final class PendingCallback {
    public final RemoteCallTask call;
    public final TaskCompletionSource taskSource;

    public PendingCallback(RemoteCallTask call, TaskCompletionSource taskSource) {
        this.call = call;
        this.taskSource = taskSource;
    }
}
