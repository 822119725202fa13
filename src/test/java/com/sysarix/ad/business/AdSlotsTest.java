/*
 * Exercises the banner, interstitial and reward slot singletons in a Robolectric activity. The
 * tests check what each slot reports, how it moves to the next platform after three shows, how
 * Unity events are routed by placement, and that Unity rewards only completed videos.
 */
package com.sysarix.ad.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.sysarix.ad.Events;
import com.sysarix.ad.platform.admob.AdmobBannerAd;
import com.sysarix.ad.platform.admob.AdmobInterstitialAd;
import com.sysarix.ad.platform.admob.AdmobRewardVideoAd;
import com.sysarix.ad.platform.u3d.U3dInterstitialAd;
import com.sysarix.ad.platform.u3d.U3dRewardVideoAd;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    private final Events events = new Events();

    /**
     * Idles after each show so that the close and reload callbacks finish before the next show.
     */
    private static void show(BaseAdBusiness slot, int times) {
        for (int i = 0; i < times; i++) {
            slot.showAd();
            Events.idle();
        }
    }

    /**
     * Returns the first VISIBLE child of the activity's content frame. Hidden GONE banners are
     * skipped, and null means no banner is showing.
     */
    private static View shownBanner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void bannerShowsInTheWindowAndHideLoadsTheNextUntilTheLimit() {
        AppActivity activity = Events.start();
        BannerAdBusiness slot = BannerAdBusiness.getInstance();
        slot.setListener(events);

        // The first banner is a Facebook AdView, and showing it reports only "open", because the
        // banner class reports the show itself.
        slot.showAd();
        View banner = shownBanner(activity);
        assertTrue(banner instanceof com.facebook.ads.AdView);
        assertEquals(List.of("open"), events.list);

        // After the hide and an idle the view has left the window, "close" is recorded, and the
        // next banner's load adds "ready".
        slot.hideAd();
        Events.idle();
        assertNull(banner.getParent());
        assertNull(shownBanner(activity));
        assertEquals(List.of("open", "close", "ready"), events.list);

        // Two more rounds make three shows, reaching maxShowCount, so the slot moves on to an
        // AdMob banner.
        for (int i = 0; i < 2; i++) {
            slot.showAd();
            slot.hideAd();
            Events.idle();
        }
        assertTrue(slot.targetAdPlace instanceof AdmobBannerAd);
        slot.showAd();
        assertTrue(shownBanner(activity) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void interstitialOpensClosesAndMovesOnAfterThreeShows() {
        Events.start();
        InterstitialAdBusiness slot = InterstitialAdBusiness.getInstance();
        slot.setListener(events);

        // After one show and an idle the list already holds open, close and the next load's ready.
        show(slot, 1);
        assertEquals(List.of("open", "close", "ready"), events.list);

        // Shows 2 and 3 exhaust the first platform, after which the slot is on AdMob and ready.
        show(slot, 2);
        assertTrue(slot.targetAdPlace instanceof AdmobInterstitialAd);
        assertTrue(slot.isReady);
    }

    @Test
    public void rewardedRewardsAndAfterThreeFacebookShowsAdmobRewards() {
        Events.start();
        RewardAdBusiness slot = RewardAdBusiness.getInstance();
        slot.setListener(events);

        // The Facebook rewarded ad reports reward and close but no open.
        show(slot, 1);
        assertEquals(List.of("reward", "close", "ready"), events.list);

        show(slot, 2);
        assertTrue(slot.targetAdPlace instanceof AdmobRewardVideoAd);
        events.list.clear();
        // AdMob's rewarded ad also reports open, ahead of the reward.
        show(slot, 1);
        assertEquals(List.of("open", "reward", "close", "ready"), events.list);
    }

    @Test
    public void unityEventsReachOnlyTheirOwnPlacementsSlot() {
        Events.start();
        RewardAdBusiness reward = RewardAdBusiness.getInstance();
        InterstitialAdBusiness interstitial = InterstitialAdBusiness.getInstance();
        // Six shows use up three on the first platform and three on AdMob, which leaves Unity.
        show(reward, 6);
        assertTrue(reward.targetAdPlace instanceof U3dRewardVideoAd);
        assertTrue(reward.isReady);

        // The listener is attached only now, so earlier events are not recorded.
        reward.setListener(events);
        show(reward, 1);
        assertEquals(List.of("open", "reward", "close", "ready"), events.list);

        // "video" became ready before the interstitial slot set its listener.
        show(interstitial, 6);
        assertTrue(interstitial.targetAdPlace instanceof U3dInterstitialAd);
        assertTrue(interstitial.isReady);
        Events interstitialEvents = new Events();
        // A separate recorder shows that the interstitial's events reach only its own slot, while
        // the reward slot's list stays empty.
        interstitial.setListener(interstitialEvents);
        events.list.clear();
        show(interstitial, 1);
        assertEquals(List.of("open", "close", "ready"), interstitialEvents.list);
        assertEquals(List.of(), events.list);
    }

    @Test
    public void unityRewardsOnlyACompletedVideo() {
        Events.start();
        RewardAdBusiness slot = RewardAdBusiness.getInstance();
        slot.setListener(events);
        // A fresh Unity ad wired straight to the slot, so onAdsFinish can be called without a real
        // show.
        U3dRewardVideoAd ad = new U3dRewardVideoAd();
        ad.setCallback(slot);

        ad.onAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        ad.onAdsFinish("rewardedVideo", UnityAds.FinishState.COMPLETED);

        // SKIPPED gives only a close; COMPLETED gives a reward and then a close.
        assertEquals(List.of("close", "reward", "close"), events.list);
    }
}
