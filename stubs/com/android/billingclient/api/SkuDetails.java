package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's SkuDetails: a() the SKU id, c() its type.
 */
public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String a() {
        return sku;
    }

    public String c() {
        return type;
    }
}
