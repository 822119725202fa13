/*
 * Registers itself as the single Unity Ads listener and sends each event to the rewarded or
 * interstitial listener by exact placement name. Ready flags record a ready event that came before
 * its listener was set, and the setters replay it on registration. For example, ready("video")
 * with no interstitial yet sets videoReady, and a later setInterstitialListener calls
 * onAdsReady("video") at once. Start, finish and error clear the flag.
 */
package com.sysarix.ad.platform.u3d;

import android.app.Activity;

import com.sysarix.ad.log.Config;
import com.sysarix.ad.log.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class U3dManager implements IUnityAdsListener {

    /**
     * These names are fixed and matched with equals; events for any other placement are logged and
     * then ignored.
     */
    private String rewardedVideoPlacementId = "rewardedVideo";
    private boolean rewardedVideoReady = false;
    private String videoPlacementId = "video";
    private boolean videoReady = false;

    /**
     * There is one listener slot per ad kind; setting it again replaces the previous listener.
     */
    private U3dAdsListener rewardedVideoListener;
    private U3dAdsListener interstitialListener;
    private static U3dManager instance = null;

    /**
     * The token is used only when the instance is first created.
     */
    public static U3dManager getInstance(Activity context , String token) {
        if(instance == null) {
            Logger.log("U3dManage getInstance");
            instance = new U3dManager(context,token);
        }
        return instance;
    }

    /**
     * 构造函数，广告初始化工作。
     *
     * @param activity          Activity
     * @param apiKey            App ID
     **/
    public U3dManager(Activity activity,String apiKey) {
        Logger.log("U3dManage 初始化 U3D SDK");
        // Passing this makes the SDK deliver all four events to the methods below; Config.debug
        // sets the SDK debug mode.
        UnityAds.initialize(activity, apiKey, this, Config.debug);
    }

    public void setRewardedVideoListener(U3dAdsListener listener) {
        // The new listener gets the ready event right away if it arrived earlier, so registration
        // order does not lose readiness.
        rewardedVideoListener = listener;
        if(rewardedVideoReady) {
            rewardedVideoListener.onAdsReady(rewardedVideoPlacementId);
        }
    }
    public void setInterstitialListener(U3dAdsListener listener) {
        interstitialListener = listener;
        if(videoReady) {
            interstitialListener.onAdsReady(videoPlacementId);
        }
    }

    @Override
    public void onUnityAdsReady(String s) {
        Logger.log("U3dManage onUnityAdsReady s:"+s);
        if(s.equals(rewardedVideoPlacementId)) {
            if(rewardedVideoListener!=null)rewardedVideoListener.onAdsReady(s);
            rewardedVideoReady = true;
        }
        if(s.equals(videoPlacementId)) {
            if(interstitialListener!=null)interstitialListener.onAdsReady(s);
            videoReady = true;
        }
    }

    @Override
    public void onUnityAdsStart(String s) {
        Logger.log("U3dManage onUnityAdsStart s:"+s);
        if(s.equals(rewardedVideoPlacementId)) {
            if(rewardedVideoListener!=null)rewardedVideoListener.onAdsStart(s);
            rewardedVideoReady = false;
        }
        if(s.equals(videoPlacementId)) {
            if(interstitialListener!=null)interstitialListener.onAdsStart(s);
            videoReady = false;
        }
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        Logger.log("U3dManage onUnityAdsFinish s:"+s);
        if(s.equals(rewardedVideoPlacementId)) {
            if(rewardedVideoListener!=null)rewardedVideoListener.onAdsFinish(s,finishState);
            rewardedVideoReady = false;
        }
        if(s.equals(videoPlacementId)) {
            if(interstitialListener!=null)interstitialListener.onAdsFinish(s,finishState);
            videoReady = false;
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String s) {
        Logger.log("U3dManage onUnityAdsError s:"+s);
        if(s.equals(rewardedVideoPlacementId)) {
            if(rewardedVideoListener!=null)rewardedVideoListener.onAdsError(error,s);
            rewardedVideoReady = false;
        }
        if(s.equals(videoPlacementId)) {
            if(interstitialListener!=null)interstitialListener.onAdsError(error,s);
            videoReady = false;
        }
    }
}
