package app.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.c0_2;

import com.google.android.gms.tasks.f_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.Executor;

import l6.z_2;

import yf.l_2;

import app.collections.g_2;

import app.support.AppLog;
import app.storage.StorageHolder;
import app.taskcallbacks.ResultFailureListener;
import app.taskcallbacks.ResultSuccessListener;

public final class LaunchReviewCallback extends g_2 implements l_2 {
    public final Activity activity;

    @Override
    public final Object d(final Object o) {
        if ((Boolean) o) {
            final Activity activity = this.activity;
            final PlayStoreReviewCallback callback = new PlayStoreReviewCallback(activity);

            z_2.e(activity, "activity");
            z_2.e(callback, "callback");

            if (PlayReviewManager.reviewManager != null && PlayReviewManager.reviewInfo != null) {
                // A fetched review info is only used within five minutes
                if (System.currentTimeMillis() - PlayReviewManager.reviewInfoTimestamp >= 300000L) {
                    // Info exactly 300000 ms old already counts as expired. If the clock moves
                    // backwards, the age becomes negative and passes this check.
                    AppLog.error("GooglePlayReviewManager", "launchReviewFlow error, reviewInfo timeout");
                    callback.d(Boolean.FALSE);
                } else {
                    AppLog.debug("GooglePlayReviewManager", "launchReviewFlow begin");
                    // The show time is stored before the launch starts, so it is kept even if the
                    // launch then fails.
                    long currentTimeMillis = System.currentTimeMillis();
                    z_2.e("last_show_gpr_time", "key");
                    MMKV storage = StorageHolder.mMMKV;
                    if (storage == null) {
                        z_2.h("mMMKV");
                        throw null;
                    }
                    storage.putLong("last_show_gpr_time", currentTimeMillis);

                    final c0_2 holder = PlayReviewManager.reviewManager;
                    z_2.b(holder);

                    final t9.a_2 info = PlayReviewManager.reviewInfo;
                    z_2.b(info);

                    final com.google.android.gms.tasks.c_2 launchReviewFlow;
                    // When info.a() is true, no activity is started and the task comes from
                    // d_2.e(null).
                    if (info.a()) {
                        launchReviewFlow = com.google.android.gms.tasks.d_2.e(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.f());
                        intent.putExtra("window_flags",
                                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        r8.e_2 completion = new r8.e_2<>();
                        // completion.a is returned below, so the outcome of the flow arrives
                        // through the receiver built here on holder.r.
                        intent.putExtra("result_receiver", new t9.d_2((Handler) holder.r, completion));
                        activity.startActivity(intent);
                        launchReviewFlow = completion.a;
                    }

                    z_2.d(launchReviewFlow, "manager!!.launchReviewFlow(activity, reviewInfo!!)");

                    final ResultSuccessListener successListener = new ResultSuccessListener(callback);
                    final Executor mainExecutor = r8.f_2.a;

                    final f_2 f = (f_2) launchReviewFlow;
                    // The success and failure listeners run on r8.f_2.a, and the completion
                    // listener only logs.
                    f.h(mainExecutor, successListener);
                    f.e(mainExecutor, new ResultFailureListener(callback));
                    launchReviewFlow.c(ReviewFlowCallback.INSTANCE);
                }
            }
            else {
                AppLog.error("GooglePlayReviewManager", "launchReviewFlow error, manager or reviewInfo is null");
                callback.d(Boolean.FALSE);
            }
        }
        return qf.f_2.a;
    }

    public LaunchReviewCallback(final Activity activity) {
        super(1);
        this.activity = activity;
    }
}
