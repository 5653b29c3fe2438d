/*
 * Holds the one loaded rewarded interstitial ad in a static field that AdLoadTask reads and both
 * ad callbacks set or clear.
 */
package app.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class AdHolder {
    public static final AdHolder INSTANCE = null;
    public static RewardedInterstitialAd rewardedAd;

    static {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }
}
