package com.google.firebase.d;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's shared registrar of library versions, under its shrunk name: b() the
 * registrar, a() the versions it holds.
 */
public class d {
    private static final d INSTANCE = new d();
    private final Set<e> versions = new LinkedHashSet<>();

    public static d b() {
        return INSTANCE;
    }

    public Set<e> a() {
        return versions;
    }
}
