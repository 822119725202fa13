package com.sysarix.ad;

import android.app.Activity;
import android.content.Context;

public class AppContextHolder {


    public static AppContextHolder getInstance() {
        if(null==sInstance){
            sInstance = new AppContextHolder();
        }
        return sInstance;
    }

    /**
     * Replaces any earlier binding. The retry timer in goNextAd posts to whichever activity is
     * bound when it fires.
     */
    public void bind(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }


    private static AppContextHolder sInstance;
    public Context context = null;
    public Activity activity = null;
}
