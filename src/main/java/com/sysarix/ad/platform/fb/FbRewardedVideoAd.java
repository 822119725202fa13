package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Loads and shows an Audience Network rewarded video and relays its events, including the
 * completion reward, to the shared callback. loadAd initializes the SDK if needed and starts the
 * first load. After each close, showAd and onRewardedVideoClosed follow the same cycle: report
 * closed, destroy the spent ad, then report exhaustion or load the next one.
 */
public class FbRewardedVideoAd extends AdPlatform implements RewardedVideoAdListener {

    private String placementId = "";
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("FBRewardedVideoAd loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        state = 2;
        FbAdManager.getInstance(AppContextHolder.getInstance().context);
        placementId = adConfig.getPosId();
        loadRewardedVideoAd();
    }

    public void loadRewardedVideoAd() {
        // Each call replaces the field with a new object. Callers destroy the old one beforehand,
        // as showAd and onRewardedVideoClosed do.
        Logger.log("FBRewardedVideoAd loadNextAd ");
        rewardedVideoAd = new RewardedVideoAd(AppContextHolder.getInstance().context, placementId);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd();
    }

    @Override
    public void showAd() {
        Logger.log("FBRewardedVideoAd showAd");
        super.showAd();
        // loadAd must have run first. An invalidated ad cannot be shown, so it is handled like a
        // close: the early return skips show and goes straight to reload or exhaustion.
        if(rewardedVideoAd.isAdInvalidated()){
            getCallback().onAdClosed();
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
            }
            // Exhausted once showCount reaches maxShowCount, as for the banner and the
            // interstitial. With a limit of 3, shows one and two reload and the third reports
            // exhausted.
            if (showCount >= maxShowCount) {
                getCallback().onAdExhausted();
            } else {
                loadRewardedVideoAd();
            }
            return;
        }
        // Closing and reloading after a normal show happen later, in onRewardedVideoClosed.
        rewardedVideoAd.show();
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void destroy() {
        Logger.log("FBRewardedVideoAd destroy");
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBRewardedVideoAd video ad failed to load: " + adError.getErrorMessage());
        getCallback().onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FBRewardedVideoAd video ad is loaded and ready to be displayed!");
        getCallback().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FBRewardedVideoAd video ad clicked!");
        getCallback().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FBRewardedVideoAd video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Logger.log("FBRewardedVideoAd video completed!");
        getCallback().onAdRewarded();
    }

    @Override
    public void onRewardedVideoClosed() {
        Logger.log("FBRewardedVideoAd video ad closed!");
        getCallback().onAdClosed();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        // Same rule as in showAd: exhausted once showCount reaches maxShowCount.
        if (showCount >= maxShowCount) {
            getCallback().onAdExhausted();
        } else {
            loadRewardedVideoAd();
        }
    }
}
