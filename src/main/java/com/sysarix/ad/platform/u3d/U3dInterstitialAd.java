/*
 * Shows a Unity Ads interstitial on the "video" placement through the shared U3dManager, which
 * receives the SDK events and forwards them here. loadAd only registers this object with the
 * manager. Readiness is reported later, or at once if the manager has already seen the placement
 * become ready. Each finish reports closed and exhausted, and nothing reloads.
 */
package com.sysarix.ad.platform.u3d;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.unity3d.ads.UnityAds;

public class U3dInterstitialAd extends AdPlatform implements U3dAdsListener {

    private String placementId = "video";

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("U3dInterstitial loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        placementId = adConfig.getPosId();
        // The first getInstance call initializes the SDK with this app id; later app ids are
        // ignored. If "video" is already ready, onAdsReady runs from inside this call.
        U3dManager.getInstance(AppContextHolder.getInstance().activity,adConfig.getAppId()).setInterstitialListener(this);
    }

    @Override
    public void showAd() {
        Logger.log("U3dInterstitial showAd ");
        super.showAd();
        // When the placement is not ready, showAd does nothing and no callback is raised.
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
        Logger.log("U3dInterstitial onUnityAdsReady s:"+s);
        // Only the literal "video" counts as loaded, whatever placementId was set from the config.
        if(s.equals("video")) {
            getCallback().onAdLoaded();
        }
    }

    @Override
    public void onAdsStart(String s) {
        Logger.log("U3dInterstitial onUnityAdsStart s:"+s);
        getCallback().onAdShown();
    }

    @Override
    public void onAdsFinish(String s, UnityAds.FinishState finishState) {
        Logger.log("U3dInterstitial onUnityAdsFinish s:"+s);
        getCallback().onAdClosed();
        getCallback().onAdExhausted();
    }

    @Override
    public void onAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Logger.log("U3dInterstitial onUnityAdsError s:"+s);
        getCallback().onAdFailed();
    }

}
