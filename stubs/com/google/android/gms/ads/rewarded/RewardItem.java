// Stand-in for Google Mobile Ads: com.google.android.gms.ads.rewarded.RewardItem (the reward a user earned).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    String getType();
}
