/*
 * Wraps a Play Billing client in a shared instance that loads three fixed in-app products,
 * launches purchases for them and reports outcomes to a PayListener. init must run first: it
 * builds the client with this object as its purchase listener and starts the connection. When
 * setup succeeds, querySkuDetails runs and stores the product list. pay searches that stored list,
 * so it can only find products after the asynchronous query has succeeded. Purchase results arrive
 * in onPurchasesUpdated, which passes each purchase to handlePurchase to be acknowledged and
 * consumed, then notifies the listener once per batch.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.sysarix.ad.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SysarixPayManage implements PurchasesUpdatedListener {

    public Context mContext = null;
    public Activity mActivity = null;

    /**
     * Optional: every call site checks it for null, so events that arrive before setPayListener
     * are only logged.
     */
    protected PayListener payListener;

    private static SysarixPayManage mInstace = null;

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static SysarixPayManage getInstance() {
        if (mInstace == null) {
            mInstace = new SysarixPayManage();
        }

        return mInstace;
    }

    /**
     * Call this before pay or querySkuDetails, since both use the billingClient created here. The
     * activity is kept because launchBillingFlow needs it.
     */
    public void init(Context context, Activity activity) {
        mContext = context;
        this.mActivity = activity;

        // 初始化
        billingClient = BillingClient.newBuilder(mContext).setListener(this)
                .enablePendingPurchases().build();

        // 开启
        billingClient.startConnection(
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        Logger.log("Code:" + billingResult.getResponseCode());
                        Logger.log("DebugMessage:" + billingResult.getDebugMessage());
                        // Only a successful setup loads the product list; any other code leaves
                        // skuDetailsCoin unset.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            querySkuDetails();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // Only logs the disconnect; this callback does not restart the connection.
                        Logger.log("Google Play by calling the startConnection() method");
                    }
                });
    }

    /**
     * Scans the queried products for one whose SKU equals skuid and launches the billing flow for
     * it on the stored activity. An id that is not in the list launches nothing and reports
     * nothing. The outcome of a launched flow comes back later through onPurchasesUpdated.
     */
    public void pay(String skuid) {
        Logger.log("SysarixPayManage pay key:" + skuid);
        for (int i = 0; i < skuDetailsCoin.size(); i++) {
            SkuDetails skuDetails = skuDetailsCoin.get(i);
            if (skuDetails.getSku().equals(skuid)) {
                //调起支付界面
                BillingFlowParams flowParams =
                        BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();
                billingClient.launchBillingFlow(mActivity, flowParams);
            }
        }
    }

    private BillingClient billingClient;
    /**
     * Assigned only by a successful product query and null until then.
     */
    private List<SkuDetails> skuDetailsCoin;

    /**
     * Requests details for three fixed SKUs. The answer arrives asynchronously on the listener,
     * which replaces skuDetailsCoin and forwards the list to payListener.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("coin240");
        skuList.add("coin1400");
        skuList.add("coin3000");
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        // The "inapp" type asks for one-time products rather than subscriptions.
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        Logger.log(" CPayGlobal onSkuDetailsResponse " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());

                        // Check billingResult
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // The returned list is stored as it is, so an SKU the store does not
                            // return is simply missing, and pay will never match it.
                            skuDetailsCoin = skuDetailsList;
                            for (int i = 0; i < skuDetailsCoin.size(); i++) {
                                SkuDetails skuDetails = skuDetailsCoin.get(i);
                                Logger.log(skuDetails.getSku());
                                Logger.log(skuDetails.getType());
                            }

                            if (payListener != null) {
                                payListener.querySkuDetailsSucced(skuDetailsCoin);
                            }
                        }
                    }
                });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger.log( "onPurchasesUpdated " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // An OK code with a null list fails this test, is not USER_CANCELED, and so lands in the
        // final branch as an error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                Logger.log(purchase.getOrderId());
                Logger.log(purchase.getSku());
                // Success is reported once per batch if any purchase is PURCHASED. For example,
                // one PENDING and one PURCHASED purchase yield a single onPaySucced, and the
                // pending one is passed on but ignored by handlePurchase.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
                handlePurchase(purchase);
            }
            if (purchased && payListener != null) {
                payListener.onPaySucced();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Logger.log("Handle an error caused by a user cancelling the purchase flow.");
            if (payListener != null) {
                payListener.onPayError();
            }
        } else {
            // Handle any other error codes.
            Logger.log("Handle any other error codes.");
            if (payListener != null) {
                payListener.onPayError();
            }
        }
    }

    /**
     * Acts only on PURCHASED purchases. It first acknowledges the purchase if that has not
     * happened yet, then consumes it with the same token so the item can be bought again. Both
     * calls are asynchronous, and their results cannot change the success already reported by
     * onPurchasesUpdated.
     */
    public void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it has not been acknowledged yet
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The outcome is only logged, by acknowledgePurchaseResponseListener.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }

            //消耗
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .setDeveloperPayload(purchase.getDeveloperPayload())
                            .build();
            // The consume outcome goes to listener, which only logs it.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Shared by every acknowledge call; it logs the response code and message and changes no
     * state.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            Logger.log("onAcknowledgePurchaseResponse");
            Logger.log("Code:" + billingResult.getResponseCode());
            Logger.log("Message:" + billingResult.getDebugMessage());
        }
    };

    /**
     * Shared by every consume call; the result is written only to the log.
     */
    ConsumeResponseListener listener =
            new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Logger.log( "onConsumeResponse");
                    Logger.log( "Code:" + billingResult.getResponseCode());
                    Logger.log( "Message:" + billingResult.getDebugMessage());
                    // An OK consume is just logged here; no listener is notified and no state
                    // changes.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.log("Handle the success of the consume operation.");

                    }
                }
            };


}
