// Stand-in for the media player's format: sample MIME type, channel count and sample rate.
package com.google.android.gms.internal.ads;

public class Y1_2 {
   public final String k_3;
   public final int x;
   public final int y;

   public Y1_2(String k_3, int x, int y) {
      this.k_3 = k_3;
      this.x = x;
      this.y = y;
   }
}
