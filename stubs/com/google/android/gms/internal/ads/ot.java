// Stand-in for the ads SDK's collection and future helpers: a linked map sized for the expected entries, an immediate future and a chained stage.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

public class ot {
   public static AbstractMap<Object, Object> E(int expectedSize) {
      return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1));
   }

   public static Qu immediateFuture(String value) {
      return new Qu(value, null, null, null);
   }

   public static uu chain(Qu input, Object stage, Executor executor) {
      return new uu(input, stage, executor);
   }
}
