package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's component, under its shrunk name: the dependencies and the factory from
 * which the program that loads it creates the instance. a(type) gives its builder.
 */
public class b<T> {
    private final List<n> dependencies;
    private final ComponentFactory<T> factory;

    private b(List<n> dependencies, ComponentFactory<T> factory) {
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> a(Class<T> type) {
        return new Builder<>();
    }

    public List<n> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public static class Builder<T> {
        private final List<n> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        public Builder<T> a(n dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> a(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public b<T> c() {
            return new b<>(dependencies, factory);
        }
    }
}
