package com.google.firebase.d;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class b implements g {
   private final String a;
   private final d b_3;

   b(Set<e> versions, d extraInfo) {
      this.a = a(versions);
      this.b_3 = extraInfo;
   }

   @Override
   public String a() {
      return this.b_3.a().isEmpty() ? this.a : this.a + ' ' + a(this.b_3.a());
   }

   private static String a(Set<e> versions) {
      StringBuilder builder = new StringBuilder();
      Iterator<e> iterator = versions.iterator();

      while (iterator.hasNext()) {
         e version = iterator.next();
         builder.append(version.a()).append('/').append(version.b());
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public static com.google.firebase.components.b<g> b() {
      return com.google.firebase.components.b.a(g.class).a(n.b(e.class)).a(container -> new b(container.b(e.class), d.b())).c();
   }
}
