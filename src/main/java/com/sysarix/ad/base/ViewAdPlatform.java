package com.sysarix.ad.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sysarix.ad.AppContextHolder;

/**
 * A banner shown as a view at the bottom of the bound activity's window, hidden until shown.
 */
public abstract class ViewAdPlatform extends AdPlatform {

    private View adView;

    /**
     * Keeps the view for the later removeWindow, hideAd and showAd calls and adds it at full
     * width, bottom-aligned, in GONE state. This needs AppContextHolder's activity to be set.
     */
    protected void addWindow(View view) {
        adView = view;
        view.setVisibility(View.GONE);
        AppContextHolder.getInstance().activity.addContentView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The parent check lets this run twice on one view (after a failed load and again on hide)
     * without an exception. adView must already be set by addWindow.
     */
    protected void removeWindow() {
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
    }

    /**
     * No banner SDK reports a show, so the show is reported here.
     */
    @Override
    public void showAd() {
        super.showAd();
        adView.setVisibility(View.VISIBLE);
        getCallback().onAdShown();
    }

    @Override
    public void hideAd() {
        // Only hides the view: it stays in the window until removeWindow runs.
        adView.setVisibility(View.GONE);
    }
}
