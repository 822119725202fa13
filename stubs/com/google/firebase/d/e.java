package com.google.firebase.d;

/**
 * Stand-in for Firebase's library version, under its shrunk name: a() the library's name, b() its
 * version.
 */
public class e {
    private final String name;
    private final String version;

    public e(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }
}
