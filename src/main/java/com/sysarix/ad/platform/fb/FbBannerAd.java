/*
 * Shows an Audience Network banner in a window supplied by the ViewAdPlatform base and relays SDK
 * events to the shared callback. loadAd stores the placement and starts the first load. Each
 * hideAd destroys the current view and then either reports exhaustion or loads a replacement. The
 * class is its own AdListener, so load, error and click results arrive through the methods at the
 * end.
 */
package com.sysarix.ad.platform.fb;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.ViewAdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FbBannerAd extends ViewAdPlatform implements AdListener {

    private AdView bannerView;
    private String placementId = "";

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("FBBanner loadViewAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        state = 2;
        // The returned manager is not kept; the call only makes sure the SDK is initialized before
        // an AdView is built.
        FbAdManager.getInstance(AppContextHolder.getInstance().context);
        placementId = adConfig.getPosId();
        loadBannerAd();
    }

    public void loadBannerAd() {
        // A fresh AdView is made for every load because hideAd destroys the previous one. It is
        // added to the window before loadAd, so it is already in place when content arrives.
        bannerView = new AdView(AppContextHolder.getInstance().context, placementId, AdSize.BANNER_HEIGHT_50);
        bannerView.setAdListener(this);
        addWindow(bannerView);
        bannerView.loadAd();
    }

    @Override
    public void showAd() {
        super.showAd();
        Logger.log("FBBanner showAd");
    }

    @Override
    public void hideAd() {
        super.hideAd();
        Logger.log("FBBanner hideAd:"+showCount);
        if (bannerView != null) {
            bannerView.destroy();
        }
        removeWindow();
        if(showCount>=maxShowCount) {
            getCallback().onAdClosed();
            getCallback().onAdExhausted();
        }else {
            getCallback().onAdClosed();
            loadBannerAd();
        }
    }

    @Override
    public void destroy() {
        Logger.log("FBBanner destroy");
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.log("FBBanner onError:"+adError.getErrorMessage());
        removeWindow();
        getCallback().onAdFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.log("FBBanner onAdLoaded");
        getCallback().onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.log("FBBanner onAdClicked");
        getCallback().onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.log("FBBanner onLoggingImpression");
    }
}
