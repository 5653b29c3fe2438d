/*
 * Shared no-op reward listener, passed where showing the ad takes one; the earned reward is
 * ignored.
 */
package app.welnenor.common;

import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener of the rewarded interstitial that closes the app: the reward is not used.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public static final RewardListener INSTANCE = new RewardListener();

    private RewardListener() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
