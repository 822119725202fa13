package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the AdMob SDK's RewardedAdCallback.
 */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem rewardItem);
}
