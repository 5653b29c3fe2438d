package app.review;

import app.support.AppLog;

import l6.z_2;

public final class ReviewFlowCallback implements r8.b_2 {
    public static final ReviewFlowCallback INSTANCE = new ReviewFlowCallback();

    @Override
    public final void f(final com.google.android.gms.tasks.c_2 task) {
        // The task result is not inspected; this listener only logs completion.
        z_2.e(task, "<anonymous parameter 0>");
        AppLog.info("GooglePlayReviewManager", "launchReviewFlow complete");
    }
}
