/*
 * The purchases live only in this client's map, and callbacks wait for the main looper to run.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Play billing client. The store is reached at once and lists every SKU asked
 * for. It answers unpaid: a billing flow ends as cancelled by the user, unless a test's own call
 * to setStorePays(true) makes the store pay, when the flow buys the SKU. Owned purchases can be
 * acknowledged and consumed. Callbacks come on the main thread.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static boolean storePays = false;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Map<String, Purchase> owned = new HashMap<>();
    private int orders = 0;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * For tests only: whether the store takes payment for a billing flow.
     */
    public static void setStorePays(boolean pays) {
        storePays = pays;
    }

    /**
     * The context is ignored, and no service is bound.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.skus) {
            skuDetailsList.add(new SkuDetails(sku, params.type));
        }
        post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), skuDetailsList));
    }

    /**
     * No purchase screen opens here, unlike the Play client; the order is made at once with a
     * random token.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!storePays) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase"), null));
            return;
        }
        Purchase purchase = new Purchase(params.skuDetails.getSku(), "order." + (++orders), UUID.randomUUID().toString());
        owned.put(purchase.getPurchaseToken(), purchase);
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                Collections.singletonList(purchase)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = owned.get(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result(purchase != null)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean consumed = owned.remove(params.purchaseToken) != null;
        post(() -> listener.onConsumeResponse(result(consumed), params.purchaseToken));
    }

    private static BillingResult result(boolean owned) {
        return owned ? new BillingResult(BillingResponseCode.OK, "") : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "The item is not owned");
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Enables pending purchases, which this store never makes.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The Play client's build throws when no purchases listener is set, while this one accepts
         * null.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
