package com.sysarix.ad.business;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.AdHelper;
import com.sysarix.ad.log.Logger;
import com.sysarix.ad.platform.admob.AdmobBannerAd;
import com.sysarix.ad.platform.fb.FbBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner slot with positionId 1. It builds four fixed configs, two for priority 1 and two for
 * priority 2.
 */
public class BannerAdBusiness extends BaseAdBusiness{

    private static BannerAdBusiness instance = new BannerAdBusiness();
    public static BannerAdBusiness getInstance() {
        return instance;
    }

    AdConfig currentAdInfo;

    private BannerAdBusiness() {
        Logger.log("BannerAdBusiness init");
        positionId = 1;
    }

    @Override
    public void requestAdData() {
        super.requestAdData();
        Logger.log("BannerAdBusiness requestAdData");
        AdHelper.setup();
        AdHelper.setup(AppContextHolder.getInstance().context);
        // After sorting, the load order is 91, 90, 81, 80: the second FB id, the second AdMob id,
        // the first FB id, then the first AdMob id.
        List<AdConfig> adInfoBeanList = new ArrayList<>();
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_BANNER_UNIT_ID_1");
        currentAdInfo.setRetryLimit(80);
        currentAdInfo.setType(1);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("YOUR_ADMOB_APP_ID");
        currentAdInfo.setPosId("YOUR_ADMOB_BANNER_UNIT_ID_2");
        currentAdInfo.setRetryLimit(90);
        currentAdInfo.setType(1);
        currentAdInfo.setPriority(1);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_BANNER_PLACEMENT_ID_1");
        currentAdInfo.setRetryLimit(81);
        currentAdInfo.setType(1);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);
        currentAdInfo = new AdConfig();
        currentAdInfo.setAppId("");
        currentAdInfo.setPosId("YOUR_FB_BANNER_PLACEMENT_ID_2");
        currentAdInfo.setRetryLimit(91);
        currentAdInfo.setType(1);
        currentAdInfo.setPriority(2);
        adInfoBeanList.add(currentAdInfo);
        adInfoList = adInfoBeanList;
        Logger.log("adInfoBeanList count:"+adInfoList.size());
        goNextAd();
    }

    @Override
    public void loadAd(AdConfig config) {
        // Priority selects the platform class. Any other value leaves targetAdPlace null, so
        // goNextAd moves on to the next config.
        switch (config.getPriority()){
            case 1:
                try {
                    // A missing SDK throws ClassNotFoundException, which is caught below. That
                    // config is skipped instead of crashing the app.
                    Class.forName("com.google.android.gms.ads.AdActivity");
                    targetAdPlace = new AdmobBannerAd();
                } catch (Exception ex){
                    Logger.log("make true you have admob sdk in your project!");
                    targetAdPlace = null;
                }
                break;
            case 2:
                try {
                    Class.forName("com.facebook.ads.Ad");
                    Class.forName("com.facebook.ads.AdError");
                    Class.forName("com.facebook.ads.NativeAd");
                    targetAdPlace = new FbBannerAd();
                } catch (Exception ex){
                    Logger.log("make true you have facebook sdk in your project!");
                    targetAdPlace = null;
                }
                break;
            default:;
        }
    }

    @Override
    public void onAdListInvalid() {
        super.onAdListInvalid();
        Logger.log("BannerAdBusiness onAdListInvalid");
        requestAdData();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Logger.log("BannerAdBusiness onAdClose");
    }
}
