package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's entry: the stand-in ads need nothing set up.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
