/*
 * Adapts a task failure listener to a Boolean callback; the exception itself is dropped, and only
 * false reaches the callback.
 */
package app.taskcallbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports a failed task to the callback as false.
 */
public final class ResultFailureListener implements OnFailureListener {
    public final Function1<? super Boolean, Unit> callback;

    public ResultFailureListener(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.invoke(Boolean.FALSE);
    }
}
