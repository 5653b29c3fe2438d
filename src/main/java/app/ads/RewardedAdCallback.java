/*
 * Load callback for a rewarded interstitial. A successful load stores the ad in AdHolder and sets
 * adShowing to true. A failed load clears the held ad and sets adShowing to false. Both outcomes
 * log the ad unit id.
 */
package app.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import app.support.AppLog;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAdCallback extends RewardedInterstitialAdLoadCallback {
    /**
     * Kept only for the log lines of both outcomes.
     */
    public final String adUnitId;

    public RewardedAdCallback(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppLog.error("AdManager", "onAdFailedToLoad:" + error + ", adUnitId:" + this.adUnitId);
        AdHolder.rewardedAd = null;
        AdStateViewModel.adShowing.setValue(Boolean.FALSE);
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        AdHolder.rewardedAd = ad;
        AdStateViewModel.adShowing.setValue(Boolean.TRUE);
        AppLog.info("AdManager", "onAdLoaded, adUnitId:" + this.adUnitId);
    }
}
