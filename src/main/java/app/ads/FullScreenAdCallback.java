package app.ads;

import android.app.Activity;
import android.util.Log;
import app.adsdk.ContentCallback;
import app.core.VoidResult;
import app.functions.Callback;
import app.scheduler.MainScheduler;
import app.support.AppLog;
import com.google.android.gms.ads.AdError;

public final class FullScreenAdCallback extends ContentCallback {
    public final Activity activity;
    public final Callback<Boolean, VoidResult> callback;

    public FullScreenAdCallback(Activity activity, Callback<? super Boolean, VoidResult> callback) {
        this.activity = activity;
        this.callback = (Callback<Boolean, VoidResult>) callback;
    }

    @Override
    public void onAdDismissed() {
        Log.d("AdManager", "Ad was dismissed.");
        // The callback is not invoked here. The scheduled AdLoadTask passes it true before loading
        // the next ad.
        Callback<Boolean, VoidResult> callback = this.callback;
        Log.d("AdManager", "afterShowedAd.");
        // Cleared before the next load, because AdLoadTask skips loading while an ad is held.
        AdHolder.rewardedAd = null;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
        // Preload the next ad on the main thread.
        MainScheduler.get().schedule(new AdLoadTask(callback, true));
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        AppLog.error("AdManager", "Ad failed to show:" + error);
        AdHolder.rewardedAd = null;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
        // On a show failure the callback gets false directly, and no new load is scheduled.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdShowed() {
        Log.d("AdManager", "Ad showed fullscreen content.");
    }
}
