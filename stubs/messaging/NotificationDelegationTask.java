// Stand-in for Firebase Cloud Messaging (unserved SDK): sets whether notifications are delegated to
// the platform (API 29+) and completes the given task. The stand-in has no platform proxy to set,
// so it only completes the task.
package messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegationTask implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> result;

    public NotificationDelegationTask(Context context, boolean enabled, TaskCompletionSource<Void> result) {
        this.context = context;
        this.enabled = enabled;
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetResult(null);
    }
}
