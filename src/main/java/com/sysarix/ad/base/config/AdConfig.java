/*
 * A plain holder, filled through setters, for one entry of a slot's ad list. The AdMob platforms
 * pass posId to the SDK as the ad unit id and only log appId.
 */
package com.sysarix.ad.base.config;

/**
 * One ad config of a slot. Priority selects the platform, retryLimit the order in the waterfall.
 */
public class AdConfig {
    private String appId;
    private String posId;
    /**
     * In WaterfallTest higher values are tried first: 95, then 91, then 90, then 80.
     */
    private int retryLimit;
    private int type;
    private int priority;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
