/*
 * Holds the state every platform ad shares: a load state, a show counter with its limit, and the
 * slot that receives its events. Subclasses call getCallback() directly from SDK listeners, so
 * setCallback must run before loadAd.
 */
package com.sysarix.ad.base;

import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.business.BaseAdBusiness;

/**
 * One platform ad that a slot drives. It reports its events to the slot set as its callback.
 */
public abstract class AdPlatform {
    /**
     * 2 once the ad has loaded an SDK object; goNextAd destroys only such a place.
     */
    protected int state = 0;
    /**
     * showAd raises this before the subclass shows anything; subclasses compare it with
     * maxShowCount after a close to decide between reloading and reporting exhaustion.
     */
    protected int showCount = 0;
    protected int maxShowCount = 3;
    private BaseAdBusiness callback;

    public abstract void loadAd(AdConfig adConfig);

    public abstract void hideAd();

    public abstract void destroy();

    /**
     * Counts a show; each platform ad then shows its ad.
     */
    public void showAd() {
        showCount++;
    }

    public int getState() {
        return state;
    }

    public void setCallback(BaseAdBusiness callback) {
        this.callback = callback;
    }

    public BaseAdBusiness getCallback() {
        return callback;
    }
}
