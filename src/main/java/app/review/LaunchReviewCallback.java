/*
 * Runs after a review flow request finishes and, when given true, launches the in-app review on
 * the stored activity. It reads the manager, review info and fetch time that PlayReviewManager
 * keeps in static fields. It refuses to launch when either object is null or the info is five
 * minutes old or more, and in those cases reports false to a PlayStoreReviewCallback. On launch it
 * stores the launch time under last_show_gpr_time, then hands the flow's outcome to success and
 * failure listeners that wrap the same callback. Given false, it does nothing and returns Unit.
 */
package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.support.AppLog;
import app.storage.StorageHolder;
import app.taskcallbacks.ResultFailureListener;
import app.taskcallbacks.ResultSuccessListener;

public final class LaunchReviewCallback extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a non-null Boolean; null fails the unboxing with
        // NullPointerException.
        if ((Boolean) o) {
            final Activity activity = this.activity;
            final PlayStoreReviewCallback callback = new PlayStoreReviewCallback(activity);


            if (PlayReviewManager.reviewManager != null && PlayReviewManager.reviewInfo != null) {
                // A fetched review info is only used within five minutes
                if (System.currentTimeMillis() - PlayReviewManager.reviewInfoTimestamp >= 300000L) {
                    AppLog.error("GooglePlayReviewManager", "launchReviewFlow error, reviewInfo timeout");
                    // Example: info fetched at 1,000,000 ms and checked at 1,300,000 ms gives a
                    // difference of 300,000, so it is rejected; at 1,299,999 it would launch.
                    // PlayStoreReviewCallback ignores false, so this path only logs.
                    callback.invoke(Boolean.FALSE);
                } else {
                    AppLog.debug("GooglePlayReviewManager", "launchReviewFlow begin");
                    long currentTimeMillis = System.currentTimeMillis();
                    MMKV storage = StorageHolder.mMMKV;
                    if (storage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    // The time is written before the flow starts, so it is recorded even if the
                    // launch later fails.
                    storage.putLong("last_show_gpr_time", currentTimeMillis);

                    final ReviewManager holder = PlayReviewManager.reviewManager;

                    final ReviewInfo info = PlayReviewManager.reviewInfo;

                    final Task<Void> launchReviewFlow = holder.launchReviewFlow(activity, info);


                    final ResultSuccessListener successListener = new ResultSuccessListener(callback);
                    final Executor mainExecutor = TaskExecutors.MAIN_THREAD;

                    // The success and failure listeners run on the main thread, and the completion
                    // listener only logs.
                    launchReviewFlow.addOnSuccessListener(mainExecutor, successListener);
                    launchReviewFlow.addOnFailureListener(mainExecutor, new ResultFailureListener(callback));
                    launchReviewFlow.addOnCompleteListener(ReviewFlowCallback.INSTANCE);
                }
            }
            else {
                AppLog.error("GooglePlayReviewManager", "launchReviewFlow error, manager or reviewInfo is null");
                callback.invoke(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }

    public LaunchReviewCallback(final Activity activity) {
        super(1);
        this.activity = activity;
    }
}
