/*
 * Requests an in-app review flow and, through showAd, launches it on an activity. requestAd
 * creates the shared review manager on first use and attaches a MultiCallback wrapping the
 * caller's callback to the request task. showAd passes a LaunchReviewCallback, so the launch
 * follows the request. The static fields are shared with LaunchReviewCallback, which reads them
 * when launching.
 */
package app.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;


import app.ads.AdController;
import app.picker.MultiCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.support.AppLog;

public final class PlayReviewManager extends AdController {

    public static final PlayReviewManager INSTANCE;
    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;
    /**
     * Holds milliseconds from System.currentTimeMillis. LaunchReviewCallback compares it with the
     * current time to reject info that is five minutes old or more.
     */
    public static long reviewInfoTimestamp;

    static {
        INSTANCE = new PlayReviewManager();
    }

    @Override
    public void requestAd(final Context context, final Function1<? super Boolean, Unit> callback) {

        if (PlayReviewManager.reviewManager == null) {
            // Preferring the application context keeps the static manager from holding the
            // activity that showAd passes in. The given context is used only when the application
            // context is null.
            final Context applicationContext = context.getApplicationContext();
            // The review service's stand-in (README): the review library's own fake manager.
            PlayReviewManager.reviewManager = new FakeReviewManager((applicationContext != null) ? applicationContext : context);
        }

        AppLog.debug("GooglePlayReviewManager", "requestReviewFlow begin");

        final ReviewManager manager = PlayReviewManager.reviewManager;

        // The fake manager answers at once with a review info that only its next launch accepts.
        final Task<ReviewInfo> task = manager.requestReviewFlow();


        task.addOnCompleteListener(new MultiCallback(callback));
    }

    @Override
    public void showAd(final Activity activity) {
        this.requestAd(activity, new LaunchReviewCallback(activity));
    }

}
