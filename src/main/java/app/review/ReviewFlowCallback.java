/*
 * Logs the end of a launched review flow through one shared instance. It never checks the task, so
 * success, failure and cancellation are logged alike.
 */
package app.review;

import app.support.AppLog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowCallback implements OnCompleteListener {
    public static final ReviewFlowCallback INSTANCE = new ReviewFlowCallback();

    @Override
    public final void onComplete(final Task task) {
        AppLog.info("GooglePlayReviewManager", "launchReviewFlow complete");
    }
}
