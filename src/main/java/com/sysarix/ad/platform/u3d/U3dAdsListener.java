/*
 * A small callback set through which U3dManager forwards Unity Ads events, so each ad class gets
 * only the events for its own placement.
 */
package com.sysarix.ad.platform.u3d;

import com.unity3d.ads.UnityAds;

public interface U3dAdsListener {

    void onAdsReady(String placementId);
    void onAdsStart(String placementId);
    void onAdsFinish(String placementId, UnityAds.FinishState finishState);
    void onAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
