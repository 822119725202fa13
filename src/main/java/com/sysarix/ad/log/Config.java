/*
 * One global flag that AdHelper.setup copies into Logger.enabled.
 */
package com.sysarix.ad.log;

public class Config {
    /**
     * Set by AdManager.init. It shortens the refetch delay in goNextAd and runs Unity Ads in test
     * mode.
     */
    public static boolean debug = false;
}
