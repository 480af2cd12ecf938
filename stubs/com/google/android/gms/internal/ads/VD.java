// Stand-in for the ads SDK's copy of ExoPlayer's media load data: types and start/end times.
package com.google.android.gms.internal.ads;


public class VD {
   public final int a;
   public final int b;
   public final long c;
   public final long d;

   public VD(int a, int b, long c, long d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
