package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: what a callback reports on.
 */
public interface Ad {
}
