package com.sysarix.ad;

import androidx.c.a;
import androidx.c.b;

import com.sysarix.ad.log.Logger;

/**
 * Logs startup, then hands this application to a.a once the base onCreate has run.
 */
public class SysarixMainApplication  extends b {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("SysarixMainApplication");
        a.a(this);
    }
}
