/*
 * Drives AdMob banners one view at a time. loadAd initialises MobileAds and keeps the unit id;
 * loadBannerAd then builds a view, adds it hidden to the window and requests an ad, and the SDK
 * events go to the slot. ViewAdPlatform.showAd makes the view visible. hideAd destroys and removes
 * the view, reports the close, and then either reports exhaustion or starts a fresh load.
 * bannerView always points to the latest view.
 */
package com.sysarix.ad.platform.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.ViewAdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;

/**
 * Banner shown as a window view. After each hide it loads a fresh banner, until the show limit is
 * reached.
 */
public class AdmobBannerAd extends ViewAdPlatform {

    private AdView bannerView;
    private String adUnitId = "";

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("AdmobBanner loadViewAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        // State 2 is set before the load result is known, so this place counts as loaded even if
        // the load later fails.
        state = 2;
        // MobileAds.initialize runs again on every loadAd call.
        MobileAds.initialize(AppContextHolder.getInstance().context);
        adUnitId = adConfig.getPosId();
        loadBannerAd();
    }

    public void loadBannerAd() {
        // A new view is built for every load, and addWindow repoints adView to it, so the next
        // removeWindow acts on this view and not on the old one.
        bannerView = new AdView(AppContextHolder.getInstance().context);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(adUnitId);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.log("AdmobBanner onAdLoaded");
                getCallback().onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.log("AdmobBanner onAdFailedToLoad:"+errorCode);
                // The view is removed before the failure is reported, so the slot never sees a
                // failed banner still in the window.
                removeWindow();
                getCallback().onAdFailed();
            }

            @Override
            public void onAdClicked() {
                Logger.log("AdmobBanner onAdClicked");
                getCallback().onAdClicked();
            }
        });
        // The view joins the window before loading, so a failed load has to remove it again.
        addWindow(bannerView);
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void hideAd() {
        super.hideAd();
        Logger.log("AdmobBanner hideAd:"+showCount);
        // Example with maxShowCount 3: after the first and second hides a new banner loads, and
        // after the third hide showCount is 3, so onAdExhausted is reported and nothing loads.
        bannerView.destroy();
        removeWindow();
        getCallback().onAdClosed();
        if (showCount >= maxShowCount) {
            getCallback().onAdExhausted();
        } else {
            loadBannerAd();
        }
    }

    @Override
    public void destroy() {
        Logger.log("AdmobBanner destroy");
        // Releases only the current bannerView and does not remove it from the window.
        bannerView.destroy();
    }
}
