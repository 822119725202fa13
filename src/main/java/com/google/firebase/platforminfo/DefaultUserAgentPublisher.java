/*
 * Builds a user-agent string of space-separated "name/version" pairs. The versions from the
 * component container are formatted once in the constructor, while the versions in the global
 * registrar are read again and formatted on every getUserAgent call. component() wires the
 * container's LibraryVersion set and the registrar singleton into a new publisher.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
   private final String versionsUserAgent;
   private final GlobalLibraryVersionRegistrar extraInfo;

   DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar extraInfo) {
      // The container's set is formatted only here, so versions added to that set after
      // construction never appear.
      this.versionsUserAgent = toUserAgent(versions);
      this.extraInfo = extraInfo;
   }

   @Override
   public String getUserAgent() {
      // Registrar entries go after the fixed part, separated by one space; for example
      // "name1/version1" plus a registrar holding name2/version2 gives "name1/version1
      // name2/version2". With an empty registrar the fixed string is returned unchanged, with no
      // trailing space.
      return this.extraInfo.getRegisteredVersions().isEmpty() ? this.versionsUserAgent : this.versionsUserAgent + ' ' + toUserAgent(this.extraInfo.getRegisteredVersions());
   }

   /**
    * Pairs come out in the set's iteration order, and a space is added only when another element
    * follows, so {a/1, b/2} gives "a/1 b/2" and an empty set gives "".
    */
   private static String toUserAgent(Set<LibraryVersion> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<LibraryVersion> iterator = versions.iterator();

      while (iterator.hasNext()) {
         LibraryVersion version = iterator.next();
         builder.append(version.getLibraryName()).append('/').append(version.getVersion());
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public static Component<UserAgentPublisher> component() {
      return Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(container -> new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance())).build();
   }
}
