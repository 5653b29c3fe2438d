/*
 * Adapts a task success listener to a Boolean callback; the task's result value is ignored, and
 * only true is passed on.
 */
package app.taskcallbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports a successful task to the callback as true.
 */
public final class ResultSuccessListener implements OnSuccessListener {
    public final Function1<? super Boolean, Unit> callback;

    public ResultSuccessListener(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        this.callback.invoke(Boolean.TRUE);
    }
}
