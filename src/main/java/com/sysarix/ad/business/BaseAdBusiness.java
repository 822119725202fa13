package com.sysarix.ad.business;

import com.sysarix.ad.AppContextHolder;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.config.AdConfig;
import com.sysarix.ad.log.Config;
import com.sysarix.ad.log.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tries one ad config at a time through a platform ad, removing each config once it is taken. When
 * the list is empty, it waits and then asks the subclass to rebuild the list.
 */
public abstract class BaseAdBusiness {
    protected int positionId;//位置id
    protected AdPlatform targetAdPlace;
    protected BusinessListener listener;
    protected List<AdConfig> adInfoList;//广告列表
    protected int retryCount = 0;
    protected boolean isReady = false;
    protected boolean showUp = false;

    public BaseAdBusiness() {
    }

    public void setShowUp(boolean showUp) {
        this.showUp = showUp;
    }


    public void setListener(BusinessListener listener) {
        this.listener = listener;
    }

    /**
     * Subclasses call this first, then fill adInfoList and call goNextAd.
     */
    public void requestAdData() {
        Logger.log("BaseAdBusiness init");
        adInfoList = null;
    }

    /**
     * 将广告列表按 getRetryLimit() 的值从大到小排序
     */
    private void sortAdList() {
        Logger.log("BaseAdBusiness sortAdList");
        Collections.sort(adInfoList, new Comparator<AdConfig>() {
            @Override
            public int compare(AdConfig a, AdConfig b) {
                return compareAdConfig(a,b);
            }

            public int compareAdConfig(AdConfig adConfig1,AdConfig adConfig2){
                Integer order1 = adConfig1.getRetryLimit();
                Integer order2 = adConfig2.getRetryLimit();
                // The operands are swapped to give descending order. For example, limits 80, 90,
                // 81, 91 sort to 91, 90, 81, 80.
                return order2.compareTo(order1);
            }
        });
    }

    protected abstract void loadAd(AdConfig config);

    /**
     * Only a ready ad that is not already showing counts a show. Calling this while not ready
     * reports onAdError instead of waiting.
     */
    public void showAd() {
        Logger.log("BaseAdBusiness showAd positionId:"+positionId+" isReady:"+isReady+" showUp:"+showUp);
        if(isReady&&!showUp){
            targetAdPlace.showAd();
        }else if(isReady&&showUp) {
            Logger.log("BaseAdBusiness is show up");
        }else if(!isReady){
            onAdError();
        }
    }

    public void hideAd() {
        Logger.log("BaseAdBusiness hide positionId:"+positionId+" isReady:"+isReady+" showUp:"+showUp);
        if(showUp){
            targetAdPlace.hideAd();
        }
    }

    public void goNextAd() {
        Logger.log("BaseAdBusiness goNextAd ");
        isReady = false;
        showUp = false;
        if (null!= targetAdPlace){
            Logger.log("old targetAdPlace:"+targetAdPlace.getState());
            // Only a place whose state is 2 is destroyed. Any other place is simply dropped.
            if (targetAdPlace.getState() == 2){
                targetAdPlace.destroy();
            }
        }
        targetAdPlace = null;
        if (null != adInfoList && adInfoList.size() > 0) {
            // The list is re-sorted on every call, so the highest remaining retry limit is always
            // taken next.
            sortAdList();
            AdConfig adConfig = adInfoList.get(0);
            adInfoList.remove(adConfig);//取出后从列表中移除，否则加载失败时 goNextAd 会反复取到同一个配置
            loadAd(adConfig);
            // loadAd leaves targetAdPlace null when the SDK class is absent or the priority has no
            // case. Recursing then skips to the next config, and this ends because the list
            // shrinks each time.
            if (null != targetAdPlace) {
                // The callback is set before loading so that ready and error events reach this
                // business.
                targetAdPlace.setCallback(this);
                targetAdPlace.loadAd(adConfig);
            } else {
                goNextAd();
            }
        } else if (retryCount <= 3) {
            /**
             * 所有广告都跑完了，延时后重新请求广告列表
             */
            Logger.log("没有广告返回 或者广告都已经过期，或者都显示过了");
            //这里设定一个redo的时间间隔
            final Timer timer = new Timer();
            // Timer tasks run on the timer's own thread, so onAdListInvalid is posted to the bound
            // activity's UI thread. The activity must be bound by then.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Logger.log("-------设定要指定任务--------");
                    // Cancelling inside the task ends the timer thread after this single run.
                    timer.cancel();
                    AppContextHolder.getInstance().activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onAdListInvalid();
                        }
                    });
                }
            }, Config.debug ? 10000 : 1000 * 30);
        }
    }


    public void onAdListInvalid() {
        Logger.log("BaseAdBusiness onAdListInvalid");
    }

    public void onAdLoaded() {
        Logger.log("BaseAdBusiness onAdReady");
        isReady = true;
        if (null != listener)
            listener.onReady();
        else
            Logger.log("businessListener null >_<!");
    }

    /**
     * Opening consumes the ready ad, so showAd reports an error until another load succeeds.
     */
    public void onAdShown() {
        Logger.log("BaseAdBusiness onAdOpen");
        isReady = false;
        showUp = true;
        if (null != listener)
            listener.onOpen();
        else
            Logger.log("businessListener null >_<!");
    }

    public void onAdClicked() {
        Logger.log("BaseAdBusiness onAdClick");
        if (null != listener)
            listener.onClick();
        else
            Logger.log("businessListener null >_<!");
    }

    /**
     * Both flags reset after the listener runs. No new ad is loaded here.
     */
    public void onAdClosed()  {
        Logger.log("BaseAdBusiness onAdClose");
        if (null != listener)
            listener.onClose();
        else
            Logger.log("businessListener null >_<!");
        showUp = false;
        isReady = false;
    }

    public void onAdRewarded() {
        Logger.log("BaseAdBusiness onAdReward");
        if (null != listener)
            listener.onReward();
        else
            Logger.log("businessListener null >_<!");
    }

    /**
     * The current config failed to load, so the next one is tried.
     */
    public void onAdFailed() {
        Logger.log("BaseAdBusiness onAdFailed");
        goNextAd();
    }

    /**
     * The current place reached its show limit, so the next config is tried.
     */
    public void onAdExhausted() {
        Logger.log("BaseAdBusiness onAdExhausted");
        goNextAd();
    }

    public void onAdShowFailed() {
        Logger.log("BaseAdBusiness onAdShowFailed");
        onAdError();
    }

    public void onAdError() {
        Logger.log("BaseAdBusiness onAdError");
        if (null != listener)
            listener.onError();
        else
            Logger.log("businessListener null >_<!");
    }
}
