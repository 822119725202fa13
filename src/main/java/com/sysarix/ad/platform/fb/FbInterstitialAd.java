/*
 * Loads and shows an Audience Network interstitial for one placement and turns SDK events into the
 * shared callback's calls. loadAd makes sure the SDK is initialized and starts a load. showAd
 * displays the ad if it is ready. On dismissal, the spent ad is destroyed and either exhaustion is
 * reported or a new ad is loaded, so the next showAd can use it.
 */
package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialAd extends AdPlatform implements InterstitialAdListener {

    private String placementId = "";
    private InterstitialAd interstitialAd;

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("FBInterstitial loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        state = 2;
        FbAdManager.getInstance(AppContextHolder.getInstance().context);
        placementId = adConfig.getPosId();
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // A new InterstitialAd is built each time, since the previous one is destroyed after
        // dismissal.
        interstitialAd = new InterstitialAd(AppContextHolder.getInstance().context, placementId);
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void showAd() {
        Logger.log("FBInterstitial showAd");
        super.showAd();
        // loadAd must have run first, because interstitialAd is used here without a null check. An
        // ad that is not loaded yet is reported as both a show failure and a general failure, and
        // nothing reloads it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            getCallback().onAdShowFailed();
            getCallback().onAdFailed();
        }
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void destroy() {
        Logger.log("FBInterstitial destroy");
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Logger.log("FBInterstitial onInterstitialDisplayed");
        getCallback().onAdShown();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Logger.log("FBInterstitial onInterstitialDismissed");
        getCallback().onAdClosed();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (showCount >= maxShowCount) {
            getCallback().onAdExhausted();
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBInterstitial onError:" + adError.getErrorMessage());
        getCallback().onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FBInterstitial onAdLoaded");
        getCallback().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FBInterstitial onAdClicked");
        getCallback().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FBInterstitial onAdClicked");
    }
}
