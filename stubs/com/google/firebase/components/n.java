package com.google.firebase.components;

/**
 * Stand-in for Firebase's component dependency, under its shrunk name: b(type) is a dependency on
 * the set of that type.
 */
public class n {
    private final Class<?> type;

    private n(Class<?> type) {
        this.type = type;
    }

    public static n b(Class<?> type) {
        return new n(type);
    }

    public Class<?> getType() {
        return type;
    }
}
