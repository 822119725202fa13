package com.sysarix.ad;

import android.app.Activity;
import android.content.Context;

import com.sysarix.ad.business.BannerAdBusiness;
import com.sysarix.ad.business.InterstitialAdBusiness;
import com.sysarix.ad.business.RewardAdBusiness;
import com.sysarix.ad.log.Config;

public class AdManager {


    /**
     * Created lazily without synchronisation, so the first call should come from a single thread
     * or two instances can appear.
     */
    public static AdManager getInstance() {
        if(null==sInstance){
            sInstance = new AdManager();
        }
        return sInstance;
    }

    /**
     * Binds context and activity before any request, because the business singletons read both
     * from AppContextHolder.
     */
    public void init(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Debug mode makes goNextAd wait 10 seconds instead of 30 before refetching an exhausted
        // list.
        Config.debug = true;
        AppContextHolder.getInstance().bind(context, activity);
        BannerAdBusiness.getInstance().requestAdData();
        InterstitialAdBusiness.getInstance().requestAdData();
        RewardAdBusiness.getInstance().requestAdData();
    }

    public void release() {
    }

    private static AdManager sInstance;
    public Context context = null;
    public Activity activity = null;
}
