package app.games;

import completion.TaskSource;

/**
 * Keeps one TaskSource for a remote callback.
 */
public final class ResultCallbackHolder extends com.google.android.gms.internal.games_v2.b_2 {
    public final TaskSource callback;

    public ResultCallbackHolder(TaskSource taskSource) {
        this.callback = taskSource;
    }
}
