/*
 * Writes debug lines under one fixed tag through android.util.Log, gated by a flag that AdHelper
 * sets.
 */
package com.sysarix.ad.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "SysarixAd";

    /**
     * Printing is on until AdHelper.setup decides otherwise.
     */
    static boolean enabled = true;

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
