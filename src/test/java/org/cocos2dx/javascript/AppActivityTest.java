/*
 * Attaches a recorder to each slot and to the store before the activity starts. It then checks
 * that startup created the app's Application class, that each slot reported exactly one ready, and
 * that the store listed three SKUs in order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysarix.ad.Events;
import com.sysarix.ad.SysarixMainApplication;
import com.sysarix.ad.business.BannerAdBusiness;
import com.sysarix.ad.business.InterstitialAdBusiness;
import com.sysarix.ad.business.RewardAdBusiness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startLoadsTheThreeSlotsAndListsTheSkus() {
        Events banner = new Events();
        Events interstitial = new Events();
        Events reward = new Events();
        Events store = new Events();
        // The listeners must be set before Events.start: the loads and the SKU query finish during
        // start, so anything attached later would miss them.
        BannerAdBusiness.getInstance().setListener(banner);
        InterstitialAdBusiness.getInstance().setListener(interstitial);
        RewardAdBusiness.getInstance().setListener(reward);
        SysarixPayManage.getInstance().setPayListener(store);

        AppActivity activity = Events.start();

        assertTrue(activity.getApplication() instanceof SysarixMainApplication);
        // Exactly one "ready" per slot means each slot's first load succeeded once and nothing
        // failed.
        assertEquals(List.of("ready"), banner.list);
        assertEquals(List.of("ready"), interstitial.list);
        assertEquals(List.of("ready"), reward.list);
        // The SKUs arrive in the order they were queried.
        assertEquals(List.of("coin240", "coin1400", "coin3000"), store.list);
    }
}
