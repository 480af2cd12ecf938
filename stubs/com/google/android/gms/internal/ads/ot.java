// Stand-in for the ads SDK's future helpers: an immediate future and a chained stage.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ot {
   public static Qu k0(String value) {
      return new Qu(value, null, null, null);
   }

   public static uu s0(Qu input, Object stage, Executor executor) {
      return new uu(input, stage, executor);
   }
}
