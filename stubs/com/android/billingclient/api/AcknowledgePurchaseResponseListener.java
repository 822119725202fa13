/*
 * Receives the acknowledge result.
 */
package com.android.billingclient.api;

/**
 * Stand-in for the Play billing client's AcknowledgePurchaseResponseListener.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
