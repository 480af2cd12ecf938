// Stand-in for an ads SDK holder of a request that is told which URL it finished.
package com.google.android.gms.internal.ads;

public class sk {
   public final R1<Object> f;

   public sk(R1<Object> f) {
      this.f = f;
   }
}
