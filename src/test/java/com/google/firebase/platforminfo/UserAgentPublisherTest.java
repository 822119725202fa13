/*
 * Builds a component runtime with the publisher and one LibraryVersion. It checks the user agent
 * first with only that version, then after a registration in the global registrar.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

public class UserAgentPublisherTest {

    @Test
    public void publishesTheGivenVersionsThenTheRegistrars() {
        // Runnable::run makes component work run on the calling thread, so the test needs no
        // waiting.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(DefaultUserAgentPublisher.component())
                .addComponent(Component.intoSet(LibraryVersion.create("name1", "version1"), LibraryVersion.class))
                .build();
        UserAgentPublisher publisher = runtime.get(UserAgentPublisher.class);
        assertEquals("name1/version1", publisher.getUserAgent());

        // getUserAgent reads the registrar on every call, so the same publisher now appends
        // name2/version2 after a space.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("name2", "version2");
        assertEquals("name1/version1 name2/version2", publisher.getUserAgent());
    }
}
