// Stand-in for the ads SDK's offline ping: time, state, query id and URL.
package com.google.android.gms.internal.ads;

public class c2_2 {
   public final long a;
   public final int b;
   public final Object c;
   public final Object d;

   public c2_2(long a, int b, Object c, Object d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
