package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the AdMob SDK's rewarded ad. A non-empty ad unit id fills, an empty one fails; a
 * shown ad opens, is watched until the reward is earned and is closed. Callbacks come on the main
 * thread.
 */
public class RewardedAd {
    private final String adUnitId;
    private boolean loaded = false;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                loadCallback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback adCallback) {
        loaded = false;
        post(() -> {
            adCallback.onRewardedAdOpened();
            adCallback.onUserEarnedReward(new RewardItem() {
            });
            adCallback.onRewardedAdClosed();
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
