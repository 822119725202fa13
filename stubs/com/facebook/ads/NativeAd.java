package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's NativeAd, which the slots only look up.
 */
public class NativeAd {
}
