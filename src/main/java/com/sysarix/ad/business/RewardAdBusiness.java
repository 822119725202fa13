package com.sysarix.ad.business;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.AdHelper;
import com.sysarix.ad.log.Logger;
import com.sysarix.ad.platform.admob.AdmobRewardVideoAd;
import com.sysarix.ad.platform.fb.FbRewardedVideoAd;
import com.sysarix.ad.platform.u3d.U3dRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewarded slot with positionId 3. It uses five configs across three platforms, chosen by priority
 * 1, 2 or 7.
 */
public class RewardAdBusiness extends BaseAdBusiness{

    private static RewardAdBusiness instance = new RewardAdBusiness();
    public static RewardAdBusiness getInstance() {
        return instance;
    }

    AdConfig currentAdInfo;

    private RewardAdBusiness() {
        Logger.log("RewardAdBusiness init");
        positionId = 3;
    }

    @Override
    public void requestAdData() {
        super.requestAdData();
        AdHelper.setup();
        AdHelper.setup(AppContextHolder.getInstance().context);
        // After sorting, the load order is 91, 90, 85, 81, 80. The priority-7 entry at 85 is tried
        // third.
        List<AdConfig> adInfoBeanList = new ArrayList<>();
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_REWARD_UNIT_ID_1");
        currentAdInfo.setRetryLimit(80);
        currentAdInfo.setType(3);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_REWARD_UNIT_ID_2");
        currentAdInfo.setRetryLimit(90);
        currentAdInfo.setType(3);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_REWARD_PLACEMENT_ID_1");
        currentAdInfo.setRetryLimit(81);
        currentAdInfo.setType(3);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_REWARD_PLACEMENT_ID_2");
        currentAdInfo.setRetryLimit(91);
        currentAdInfo.setType(3);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);

        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_UNITY_GAME_ID");
        currentAdInfo.setPosId("rewardedVideo");
        currentAdInfo.setRetryLimit(85);
        currentAdInfo.setType(3);
        currentAdInfo.setPriority(7);
        adInfoBeanList.add(currentAdInfo);

        adInfoList = adInfoBeanList;
        Logger.log("adInfoBeanList count:"+adInfoList.size());
        goNextAd();
    }

    @Override
    public void loadAd(AdConfig config) {
        // Priority 1 maps to AdmobRewardVideoAd, 2 to FbRewardedVideoAd and 7 to U3dRewardVideoAd.
        // Any other value leaves targetAdPlace null and the config is skipped.
        switch (config.getPriority()){
            case 1:
                try {
                    Class.forName("com.google.android.gms.ads.AdActivity");
                    targetAdPlace = new AdmobRewardVideoAd();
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
                    targetAdPlace = new FbRewardedVideoAd();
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
                    targetAdPlace = new U3dRewardVideoAd();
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
        Logger.log("RewardAdBusiness onAdListInvalid");
        requestAdData();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Logger.log("RewardAdBusiness onAdReady");
    }
}
