/*
 * Checks how the interstitial slot walks its ad list: the entries with the highest retryLimit are
 * taken first, and entries that fail or name an unknown priority are dropped until one loads. It
 * also checks that an empty list is rebuilt after a delay.
 */
package com.sysarix.ad.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysarix.ad.Events;
import com.sysarix.ad.base.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {

    private final Events events = new Events();
    private final InterstitialAdBusiness slot = InterstitialAdBusiness.getInstance();

    /**
     * appId stays empty, which the AdMob platforms only log.
     */
    private static AdConfig config(String posId, int retryLimit, int priority) {
        AdConfig config = new AdConfig();
        config.setAppId("");
        config.setPosId(posId);
        config.setRetryLimit(retryLimit);
        config.setPriority(priority);
        return config;
    }

    @Test
    public void highestLimitFirstAndFailedOrUnknownConfigsMoveToTheNext() {
        Events.start();
        slot.setListener(events);
        AdConfig lowest = config("low", 80, 2);
        // The list is unsorted on purpose. After the walk, the 95 entry (unknown priority 9), the
        // 91 entry (empty posId) and the 90 entry have been removed, and only the 80 entry
        // remains.
        slot.adInfoList = new ArrayList<>(List.of(lowest, config("", 91, 2), config("unknown", 95, 9), config("high", 90, 2)));

        slot.goNextAd();
        slot.showAd();
        Events.idle();

        // One error precedes the single ready, and the show is made before idle runs the load.
        assertEquals(List.of("error", "ready"), events.list);
        assertEquals(List.of(lowest), slot.adInfoList);
    }

    @Test
    public void emptyListIsBuiltAgainAfterTheDebugDelay() throws InterruptedException {
        Events.start();
        slot.setListener(events);
        slot.adInfoList = new ArrayList<>();

        long start = System.currentTimeMillis();
        slot.goNextAd();
        // Polls for up to 15 s and idles every 100 ms, so the delayed rebuild runs once it is due.
        // The loop ends at the first recorded event.
        while (events.list.isEmpty() && System.currentTimeMillis() - start < 15000) {
            Thread.sleep(100);
            Events.idle();
        }

        assertEquals(List.of("ready"), events.list);
        // Even with the debug delay, the rebuild arrived no sooner than 10 s after goNextAd.
        assertTrue(System.currentTimeMillis() - start >= 10000);
    }
}
