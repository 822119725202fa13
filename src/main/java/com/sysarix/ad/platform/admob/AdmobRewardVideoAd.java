/*
 * Drives AdMob rewarded video. loadRewardedAd creates a new RewardedAd and forwards load success
 * or failure to the slot. showAd counts the attempt, fails at once if nothing is loaded, and
 * otherwise shows the ad on the bound activity with a callback for opened, reward earned and
 * closed. On each close it reloads until the show limit is reached. hideAd and destroy do nothing.
 */
package com.sysarix.ad.platform.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;

/**
 * Rewarded video. The reward is reported from onUserEarnedReward, apart from closing.
 */
public class AdmobRewardVideoAd extends AdPlatform {

    private String adUnitId = "";
    private RewardedAd rewardedAd;

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("AdmobRewardVideoAd loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        // Set before the load result is known, so a place whose load later fails is still marked
        // as loaded.
        state = 2;
        MobileAds.initialize(AppContextHolder.getInstance().context);
        adUnitId = adConfig.getPosId();
        loadRewardedAd();
    }

    public void loadRewardedAd() {
        // A RewardedAd object can be shown only once, so every load makes a new one and replaces
        // the field.
        rewardedAd = new RewardedAd(AppContextHolder.getInstance().context, adUnitId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Logger.log("AdmobRewardVideoAd onRewardedAdLoaded");
                getCallback().onAdLoaded();
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Logger.log("AdmobRewardVideoAd onRewardedAdFailedToLoad:"+errorCode);
                getCallback().onAdFailed();
            }
        });
    }

    @Override
    public void showAd() {
        Logger.log("AdmobRewardVideoAd showAd");
        // The counter rises before the loaded check, so a failed attempt also counts toward
        // maxShowCount.
        super.showAd();
        if (!rewardedAd.isLoaded()) {
            // On failure the slot hears onAdShowFailed and then onAdFailed, and no SDK show is
            // started.
            getCallback().onAdShowFailed();
            getCallback().onAdFailed();
            return;
        }
        // Showing needs an activity, which comes from AppContextHolder, and not the application
        // context used for loading.
        rewardedAd.show(AppContextHolder.getInstance().activity, new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                Logger.log("AdmobRewardVideoAd onRewardedAdOpened");
                getCallback().onAdShown();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Logger.log("AdmobRewardVideoAd onUserEarnedReward");
                // The reward arrives before the close, so the slot's events run open, reward,
                // close and, after the reload, ready.
                getCallback().onAdRewarded();
            }

            /**
             * Each closed ad is replaced by a new load until showCount reaches maxShowCount.
             */
            @Override
            public void onRewardedAdClosed() {
                Logger.log("AdmobRewardVideoAd onRewardedAdClosed");
                getCallback().onAdClosed();
                // Example with maxShowCount 3: closes after shows 1 and 2 reload, and the close
                // after show 3 reports onAdExhausted.
                if (showCount >= maxShowCount) {
                    getCallback().onAdExhausted();
                } else {
                    loadRewardedAd();
                }
            }
        });
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void destroy() {
    }
}
