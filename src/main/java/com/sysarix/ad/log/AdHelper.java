/*
 * Sets whether Logger prints. Whichever setup ran last wins, because both overwrite
 * Logger.enabled.
 */
package com.sysarix.ad.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AdHelper {

    /**
     * Lets Logger print only in debug mode.
     */
    public static void setup() {
        Logger.enabled = Config.debug;
    }

    /**
     * Lets Logger print in debug mode or when the app is debuggable.
     */
    public static void setup(Context context) {
        // Example: with debug false on a debuggable build, logging is still enabled.
        Logger.enabled = Config.debug
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
