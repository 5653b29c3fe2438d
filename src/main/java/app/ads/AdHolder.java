package app.ads;

import app.rewarded.InterstitialReward;

public final class AdHolder {
    public static final AdHolder INSTANCE = null;
    /**
     * Null when no rewarded ad is loaded. AdLoadTask starts a load only then.
     */
    public static InterstitialReward rewardedAd;

    static {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }
}
