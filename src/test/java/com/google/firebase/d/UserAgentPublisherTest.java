package com.google.firebase.d;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;

import org.junit.Test;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UserAgentPublisherTest {

    @Test
    public void publishesTheGivenVersionsThenTheRegistrars() {
        com.google.firebase.components.b<g> component = b.b();
        assertEquals(1, component.getDependencies().size());
        assertEquals(e.class, component.getDependencies().get(0).getType());

        Set<e> versions = new LinkedHashSet<>(List.of(new e("name1", "version1"), new e("name2", "version2")));
        g publisher = component.getFactory().create(new ComponentContainer() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) versions;
            }
        });
        assertEquals("name1/version1 name2/version2", publisher.a());

        e registered = new e("name3", "version3");
        d.b().a().add(registered);
        try {
            assertEquals("name1/version1 name2/version2 name3/version3", publisher.a());
        } finally {
            d.b().a().remove(registered);
        }
    }
}
