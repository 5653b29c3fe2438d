/*
 * A Binder subclass that holds a TaskCompletionSource, so the source can be referenced wherever a
 * Binder is expected.
 */
package app.games;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultCallbackHolder extends android.os.Binder {
    public final TaskCompletionSource callback;

    public ResultCallbackHolder(TaskCompletionSource taskSource) {
        this.callback = taskSource;
    }
}
