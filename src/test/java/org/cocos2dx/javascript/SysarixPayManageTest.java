/*
 * Drives the payment manager against the BillingClient on the classpath. An unlisted SKU starts
 * nothing, an unpaid store gives payError, and a paid store gives paySucced followed by an
 * acknowledge and a consume.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;
import com.sysarix.ad.Events;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SysarixPayManageTest {

    private final SysarixPayManage manage = SysarixPayManage.getInstance();
    private final Events events = new Events();

    @After
    public void storeAnswersUnpaidAgain() {
        BillingClient.setStorePays(false);
    }

    @Test
    public void unpaidStoreGivesPayErrorAndAnUnlistedSkuLaunchesNothing() {
        Events.start();
        manage.setPayListener(events);

        // coin9999 is not among the queried SKUs, so no flow starts and no event is recorded.
        manage.pay("coin9999");
        Events.idle();
        assertEquals(List.of(), events.list);

        // The store answers USER_CANCELED, which the manager reports as payError.
        manage.pay("coin240");
        Events.idle();
        assertEquals(List.of("payError"), events.list);
    }

    @Test
    public void paidPurchaseSucceedsAndIsAcknowledgedAndConsumed() {
        Events.start();
        manage.setPayListener(events);
        List<String> store = new ArrayList<>();
        // Replaces the manager's acknowledge and consume listeners with recorders of the response
        // code, where 0 is OK.
        manage.acknowledgePurchaseResponseListener = result -> store.add("acknowledged " + result.getResponseCode());
        manage.listener = (result, purchaseToken) -> store.add("consumed " + result.getResponseCode());
        BillingClient.setStorePays(true);

        manage.pay("coin1400");
        Events.idle();

        assertEquals(List.of("paySucced"), events.list);
        // The acknowledge is recorded before the consume, and both found the purchase owned.
        assertEquals(List.of("acknowledged 0", "consumed 0"), store);
    }
}
