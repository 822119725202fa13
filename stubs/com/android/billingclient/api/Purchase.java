package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's Purchase: a() the SKU, b() the order id, c() the
 * purchase token, d() the state (1 purchased), e() the developer payload, f() whether it is
 * acknowledged.
 */
public class Purchase {
    private final String sku;
    private final String orderId;
    private final String purchaseToken;
    boolean acknowledged = false;

    Purchase(String sku, String orderId, String purchaseToken) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public String a() {
        return sku;
    }

    public String b() {
        return orderId;
    }

    public String c() {
        return purchaseToken;
    }

    public int d() {
        return 1;
    }

    public String e() {
        return "";
    }

    public boolean f() {
        return acknowledged;
    }
}
