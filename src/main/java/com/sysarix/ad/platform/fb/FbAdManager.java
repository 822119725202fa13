/*
 * Creates one shared manager on first use, and its constructor initializes the Audience Network
 * SDK. The banner, interstitial and rewarded classes each call getInstance before loading, so the
 * first load starts initialization and later calls reuse the stored instance.
 */
package com.sysarix.ad.platform.fb;

import android.content.Context;

import com.sysarix.ad.log.Logger;
import com.facebook.ads.AudienceNetworkAds;

public class FbAdManager {

    private static FbAdManager instance = null;

    public static FbAdManager getInstance(Context context) {
        if(instance == null) {
            Logger.log("FBAdManage getInstance");
            instance = new FbAdManager( context);
        }
        return instance;
    }

    /**
     * Being public, calling this directly runs initialization again without touching the cached
     * instance.
     */
    public FbAdManager(Context context) {
        Logger.log("Initialize the Audience Network SDK");
        AudienceNetworkAds.initialize(context);
        AudienceNetworkAds.isInAdsProcess(context);
    }

}
