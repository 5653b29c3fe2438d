/*
 * Wraps finishing the feedback activity as a no-argument Kotlin function, so it can be passed
 * wherever a Function0 is expected; invoking it finishes the activity and returns Unit.
 */
package app.settings.listeners;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final FeedbackActivity activity;

    public FinishActivityAction(FeedbackActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
