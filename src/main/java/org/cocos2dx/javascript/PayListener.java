/*
 * Callbacks through which the billing manager reports setup, product-query and purchase outcomes
 * to the game.
 */
package org.cocos2dx.javascript;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface PayListener {
    void initPaySucced();

    void initPayError();

    void querySkuDetailsSucced(List<SkuDetails> skuDetailsCoin);

    void onPaySucced();

    void onPayError();
}
