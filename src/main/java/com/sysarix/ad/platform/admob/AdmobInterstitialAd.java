/*
 * Drives AdMob full-screen interstitials. loadAd sets things up and loadInterstitialAd makes a new
 * InterstitialAd whose listener forwards loaded, failed, opened, clicked and closed events to the
 * slot. showAd counts the attempt and then either shows a loaded ad or reports failure. On each
 * close the listener reloads until the show limit is reached. hideAd and destroy do nothing.
 */
package com.sysarix.ad.platform.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;

public class AdmobInterstitialAd extends AdPlatform {

    private String adUnitId = "";
    private InterstitialAd interstitialAd;

    @Override
    public void loadAd(AdConfig adConfig) {
        Logger.log("AdmobInterstitial loadAd appid:"+adConfig.getAppId()+" posid:"+adConfig.getPosId());
        // Set before the load result is known, so even a failed load leaves this place marked as
        // loaded.
        state = 2;
        MobileAds.initialize(AppContextHolder.getInstance().context);
        adUnitId = adConfig.getPosId();
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // Each load creates a new object with a new listener, and interstitialAd is replaced, so
        // showAd always checks the most recent request.
        interstitialAd = new InterstitialAd(AppContextHolder.getInstance().context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.log("AdmobInterstitial onAdLoaded");
                getCallback().onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.log("AdmobInterstitial onAdFailedToLoad:"+errorCode);
                getCallback().onAdFailed();
            }

            @Override
            public void onAdOpened() {
                // The opened event is what the slot reports to the game as its show.
                Logger.log("AdmobInterstitial onAdOpened");
                getCallback().onAdShown();
            }

            @Override
            public void onAdClicked() {
                Logger.log("AdmobInterstitial onAdClicked");
                getCallback().onAdClicked();
            }

            /**
             * Each closed ad is replaced by a new load until showCount reaches maxShowCount.
             */
            @Override
            public void onAdClosed() {
                Logger.log("AdmobInterstitial onAdClosed");
                getCallback().onAdClosed();
                // Example with maxShowCount 3: closes after shows 1 and 2 start a new load, and
                // the close after show 3 reports onAdExhausted instead.
                if (showCount >= maxShowCount) {
                    getCallback().onAdExhausted();
                } else {
                    loadInterstitialAd();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showAd() {
        Logger.log("AdmobInterstitial showAd");
        // The counter rises before the loaded check, so a failed show also uses up one of the
        // maxShowCount shows.
        super.showAd();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // A show failure is reported first, then a general failure, in that order.
            getCallback().onAdShowFailed();
            getCallback().onAdFailed();
        }
    }

    @Override
    public void hideAd() {
    }

    @Override
    public void destroy() {
    }
}
