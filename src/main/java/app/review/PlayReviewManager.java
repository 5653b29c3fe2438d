package app.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.c0_2;

import com.google.android.play.core.review.ReviewException;

import l6.z_2;

import app.ads.AdController;
import app.reviewrequest.RequestFlowListener;

import m8.p3_2;

import qf.f_2;

import t9.h_2;

import u9.n_2;

import yf.l_2;

import app.support.AppLog;

public final class PlayReviewManager extends AdController {

    public static final PlayReviewManager INSTANCE;
    public static c0_2 reviewManager;
    public static t9.a_2 reviewInfo;
    public static long reviewInfoTimestamp;

    static {
        INSTANCE = new PlayReviewManager();
    }

    @Override
    public void requestAd(final Context context, final l_2<? super Boolean, f_2> callback) {
        z_2.e(context, "context");

        if (PlayReviewManager.reviewManager == null) {
            // Using the application context keeps the static manager from holding an Activity. The
            // given context is used only when that is null.
            final Context applicationContext = context.getApplicationContext();
            PlayReviewManager.reviewManager = new c0_2(new h_2((applicationContext != null) ? applicationContext : context));
        }

        AppLog.debug("GooglePlayReviewManager", "requestReviewFlow begin");

        final c0_2 mReviewManager = PlayReviewManager.reviewManager;
        z_2.b(mReviewManager);

        final h_2 manager = (h_2) mReviewManager.q;

        final u9.e_2 logger = h_2.c;
        logger.b("requestInAppReview (%s)", manager.b);

        final com.google.android.gms.tasks.c_2 task;
        // Without manager.a, the task fails at once with ReviewException(-1). An error is logged
        // only when PlayCore logging at level 6 is enabled.
        if (manager.a == null) {
            final Object[] objects2 = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", u9.e_2.c(logger.a, "Play Store app is either not installed or not the official version", objects2));
            }

            task = com.google.android.gms.tasks.d_2.d(new ReviewException(-1));
        } else {
            final r8.e_2 container = new r8.e_2<>();

            final n_2 manager2 = manager.a;

            final t9.f_2 request = new t9.f_2(manager, container, container);
            // The container is registered under manager2.f before the request is posted to
            // manager2.a().
            synchronized (manager2.f) {
                manager2.e.add(container);
                container.a.c(new p3_2(manager2, container));
            }

            synchronized (manager2.f) {
                // The counter goes up on every request. A previous value above zero only adds a
                // debug log.
                if (manager2.k.getAndIncrement() > 0) {
                    final u9.e_2 serviceLogger = manager2.b;
                    final Object[] objects3 = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", u9.e_2.c(serviceLogger.a, "Already connected to the service.", objects3));
                    }
                }
            }

            manager2.a().post(new u9.h_2(manager2, container, request));

            task = container.a;
        }

        z_2.d(task, "manager!!.requestReviewFlow()");

        task.c(new RequestFlowListener(callback));
    }

    @Override
    public void showAd(final Activity activity) {
        z_2.e(activity, "activity");
        // Review info is requested first. LaunchReviewCallback starts the flow only when it
        // receives true.
        this.requestAd(activity, new LaunchReviewCallback(activity));
    }

}
