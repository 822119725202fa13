/*
 * Shows a Unity Ads rewarded video on the "rewardedVideo" placement through the shared U3dManager.
 * loadAd registers this object with the manager, and readiness may be replayed at once. showAd
 * plays the ad if it is ready. The finish event grants a reward only on completion, then always
 * reports closed and exhausted. Nothing reloads it, so each loadAd supports one show.
 */
package com.sysarix.ad.platform.u3d;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.unity3d.ads.UnityAds;

public class U3dRewardVideoAd extends AdPlatform implements U3dAdsListener {

    private String placementId = "rewardedVideo";

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("U3dRewardVideoAd loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        placementId = adConfig.getPosId();
        // The first getInstance call initializes the SDK with this app id. If the placement was
        // already ready, onAdsReady runs inside this call.
        U3dManager.getInstance(AppContextHolder.getInstance().activity,adConfig.getAppId()).setRewardedVideoListener(this);
    }

    @Override
    public void showAd() {
        Logger.log("U3dRewardVideoAd showAd ");
        super.showAd();
        // An ad that is not ready is silently skipped; no failure callback is raised.
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(AppContextHolder.getInstance().activity,placementId);
        }
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onAdsReady(String s) {
        Logger.log("U3dRewardVideoAd onUnityAdsReady s:"+s);
        // Matches the literal "rewardedVideo", not the placementId taken from the config.
        if(s.equals("rewardedVideo")) {
            getCallback().onAdLoaded();
        }
    }

    @Override
    public void onAdsStart(String s) {
        Logger.log("U3dRewardVideoAd onUnityAdsStart s:"+s);
        getCallback().onAdShown();
    }

    @Override
    public void onAdsFinish(String s, UnityAds.FinishState finishState) {
        Logger.log("U3dRewardVideoAd onUnityAdsFinish s:"+s);
        // Only COMPLETED leads to onAdRewarded. SKIPPED and ERROR are logged without a reward.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            getCallback().onAdRewarded();
            // Reward the user for watching the ad to completion.
            Logger.log("U3dRewardVideoAd Reward the user for watching the ad to completion.");
        } else if (finishState == UnityAds.FinishState.SKIPPED) {
            // Do not reward the user for skipping the ad.
            Logger.log("U3dRewardVideoAd Do not reward the user for skipping the ad.");
        } else if (finishState == UnityAds.FinishState.ERROR) {
            // Log an error.
            Logger.log("U3dRewardVideoAd Log an error.");
        }
        // This runs for every finish state, after any reward, so closed always comes after
        // rewarded.
        getCallback().onAdClosed();
        getCallback().onAdExhausted();
    }

    @Override
    public void onAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Logger.log("U3dRewardVideoAd onUnityAdsError s:"+s);
        getCallback().onAdFailed();
    }

}
