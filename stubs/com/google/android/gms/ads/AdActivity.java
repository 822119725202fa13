package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdActivity, which the slots only look up.
 */
public class AdActivity {
}
