package app.games;

import com.google.android.gms.tasks.TaskCompletionSource;

import q1.RemoteCallTask;

/**
 * Pairs a RemoteCallTask with the TaskCompletionSource kept alongside it.
 */
public final class PendingCallback {
    public final RemoteCallTask resultCallback;
    public final TaskCompletionSource sessionHolder;

    public PendingCallback(RemoteCallTask requestContext, TaskCompletionSource taskSource) {
        this.resultCallback = requestContext;
        this.sessionHolder = taskSource;
    }
}
