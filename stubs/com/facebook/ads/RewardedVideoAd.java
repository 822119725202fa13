package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's rewarded video. A non-empty placement id fills, an
 * empty one fails; a shown video logs an impression, is watched to completion and closed.
 * Callbacks come on the main thread; a destroyed ad is invalidated and reports nothing more.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener adListener;
    private boolean invalidated = false;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        post(() -> {
            if (placementId.isEmpty()) {
                adListener.onError(this, new AdError("No fill: the placement id is empty"));
            } else {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        post(() -> {
            adListener.onLoggingImpression(this);
            adListener.onRewardedVideoCompleted();
            adListener.onRewardedVideoClosed();
        });
    }

    public void destroy() {
        invalidated = true;
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!invalidated) {
                callback.run();
            }
        });
    }
}
