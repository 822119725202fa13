package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdSize: the banner's height in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
