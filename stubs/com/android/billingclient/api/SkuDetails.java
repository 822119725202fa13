package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's SkuDetails: the SKU id and its type.
 */
public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
