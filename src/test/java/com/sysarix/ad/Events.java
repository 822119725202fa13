/*
 * Test helper that records every slot and store event as a fixed label in one list, so tests can
 * compare the order with List.of. The static helpers start AppActivity the way Android does and
 * drain the main looper, where the SDK and billing callbacks are posted.
 */
package com.sysarix.ad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.sysarix.ad.business.BusinessListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.PayListener;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what a slot or the store reports, in order; starts the app as Android does.
 */
public class Events implements BusinessListener, PayListener {
    public final List<String> list = new ArrayList<>();

    public static AppActivity start() {
        // setup() takes the activity through create, start and resume, which runs
        // AppActivity.onCreate and the ad and billing initialisation.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idling here runs the load and store callbacks posted during startup, so they have
        // arrived before the test goes on.
        idle();
        return activity;
    }

    /**
     * Runs the callbacks that the SDKs posted to the main thread.
     */
    public static void idle() {
        // Runs the tasks on the main looper that are due now; delayed tasks stay queued, which is
        // why WaterfallTest keeps idling in a loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override public void onReady() { list.add("ready"); }
    @Override public void onOpen() { list.add("open"); }
    @Override public void onClick() { list.add("click"); }
    @Override public void onClose() { list.add("close"); }
    @Override public void onReward() { list.add("reward"); }
    @Override public void onError() { list.add("error"); }
    @Override public void initPaySucced() { list.add("initPaySucced"); }
    @Override public void initPayError() { list.add("initPayError"); }
    @Override public void onPaySucced() { list.add("paySucced"); }
    @Override public void onPayError() { list.add("payError"); }

    @Override
    public void querySkuDetailsSucced(List<SkuDetails> skuDetailsCoin) {
        // Records the SKU ids in the order given; AppActivityTest expects coin240, coin1400 and
        // coin3000.
        for (SkuDetails skuDetails : skuDetailsCoin) {
            list.add(skuDetails.getSku());
        }
    }
}
