package com.google.firebase.d;

/**
 * Stand-in for Firebase's user-agent publisher interface, under its shrunk name: a() the
 * user-agent string.
 */
public interface g {
    String a();
}
