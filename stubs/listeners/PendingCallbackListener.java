// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: passes
// the outcome of a games call that waited for sign-in on to that call's task source.
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.games.PendingCallback;

public final class PendingCallbackListener implements OnCompleteListener {
    private final PendingCallback pendingCallback;

    public PendingCallbackListener(PendingCallback pendingCallback) {
        this.pendingCallback = pendingCallback;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            pendingCallback.taskSource.trySetResult(task.getResult());
        } else {
            pendingCallback.taskSource.trySetException(task.getException());
        }
    }
}
