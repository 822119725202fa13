package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for what the program that loads Firebase components hands a factory: b(type) the set of
 * that type.
 */
public interface ComponentContainer {
    <T> Set<T> b(Class<T> type);
}
