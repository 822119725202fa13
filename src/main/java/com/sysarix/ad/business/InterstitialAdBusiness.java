package com.sysarix.ad.business;

import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Logger;
import com.sysarix.ad.platform.admob.AdmobInterstitialAd;
import com.sysarix.ad.platform.fb.FbInterstitialAd;
import com.sysarix.ad.platform.u3d.U3dInterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitial slot with positionId 2. It uses five configs across three platforms, chosen by
 * priority 1, 2 or 7.
 */
public class InterstitialAdBusiness extends BaseAdBusiness{

    private static InterstitialAdBusiness instance = new InterstitialAdBusiness();
    public static InterstitialAdBusiness getInstance() {
        return instance;
    }

    AdConfig currentAdInfo;

    private InterstitialAdBusiness() {
        Logger.log("InterstitialAdBusiness init");
        positionId = 2;
    }

    @Override
    public void requestAdData() {
        super.requestAdData();
        Logger.log("InterstitialAdBusiness requestAdData");
        // After sorting, the load order is 91, 90, 85, 81, 80. The priority-7 entry at 85 is tried
        // third, between the two ids of each other platform.
        List<AdConfig> adInfoBeanList = new ArrayList<>();
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1");
        currentAdInfo.setRetryLimit(80);
        currentAdInfo.setType(2);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2");
        currentAdInfo.setRetryLimit(90);
        currentAdInfo.setType(2);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);

        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1");
        currentAdInfo.setRetryLimit(81);
        currentAdInfo.setType(2);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2");
        currentAdInfo.setRetryLimit(91);
        currentAdInfo.setType(2);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);


        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_UNITY_GAME_ID");
        currentAdInfo.setPosId("video");
        currentAdInfo.setRetryLimit(85);
        currentAdInfo.setType(2);
        currentAdInfo.setPriority(7);
        adInfoBeanList.add(currentAdInfo);


        adInfoList = adInfoBeanList;
        Logger.log("adInfoBeanList count:"+adInfoList.size());
        goNextAd();
    }

    @Override
    public void loadAd(AdConfig config) {
        // Priority 1 maps to AdmobInterstitialAd, 2 to FbInterstitialAd and 7 to
        // U3dInterstitialAd. Any other value leaves targetAdPlace null and the config is skipped.
        switch (config.getPriority()){
            case 1:
                try {
                    Class.forName("com.google.android.gms.ads.AdActivity");
                    targetAdPlace = new AdmobInterstitialAd();
                } catch (Exception ex){
                    Logger.log("make true you have admob sdk in your project!");
                    targetAdPlace = null;
                }
                break;
            case 2:
                try {
                    // All three classes must resolve. Any one missing skips the config through the
                    // catch below.
                    Class.forName("com.facebook.ads.Ad");
                    Class.forName("com.facebook.ads.AdError");
                    Class.forName("com.facebook.ads.NativeAd");
                    targetAdPlace = new FbInterstitialAd();
                } catch (Exception ex){
                    Logger.log("make true you have facebook sdk in your project!");
                    targetAdPlace = null;
                }
                break;
            case 7:
                try {
                    // If this class is absent, the priority-7 config is skipped instead of
                    // failing.
                    Class.forName("com.unity3d.ads.UnityAds");
                    targetAdPlace = new U3dInterstitialAd();
                } catch (Exception ex){
                    Logger.log("make true you have unity3d ads sdk in your project!");
                    targetAdPlace = null;
                }
                break;
            default:;
        }
    }

    @Override
    public void onAdListInvalid() {
        super.onAdListInvalid();
        Logger.log("InterstitialAdBusiness onAdListInvalid");
        requestAdData();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Logger.log("InterstitialAdBusiness onAdReady");
    }
}
