// Stand-in for Google Mobile Ads: com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener.
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
