/*
 * Handles the end of a shown rewarded interstitial. Whether the ad is dismissed or fails to show,
 * it clears the held ad and sets adShowing to false, then reports the outcome to callback: true
 * through an AdLoadTask that also preloads, or false at once.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.AppLog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Function1<Boolean, Unit> callback;

    public FullScreenAdCallback(Activity activity, Function1<? super Boolean, Unit> callback) {
        this.activity = activity;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdManager", "Ad was dismissed.");
        Log.d("AdManager", "afterShowedAd.");
        // The held ad is cleared first because the scheduled AdLoadTask loads a new one only while
        // AdHolder is empty.
        AdHolder.rewardedAd = null;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
        // Preload the next ad on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(new AdLoadTask(this.callback, true));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppLog.error("AdManager", "Ad failed to show:" + error);
        AdHolder.rewardedAd = null;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
        // A failed show reports false at once and starts no new load.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdManager", "Ad showed fullscreen content.");
    }
}
