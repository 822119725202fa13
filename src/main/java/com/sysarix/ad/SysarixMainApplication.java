package com.sysarix.ad;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.sysarix.ad.log.Logger;

/**
 * Logs startup, then hands this application to MultiDex.install once the base onCreate has run.
 */
public class SysarixMainApplication  extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("SysarixMainApplication");
        MultiDex.install(this);
    }
}
