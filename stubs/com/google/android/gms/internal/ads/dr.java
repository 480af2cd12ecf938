// Replacement for the ads SDK's copy of ExoPlayer's timestamp adjuster: 90 kHz clock values to microseconds.
package com.google.android.gms.internal.ads;

public class dr {
   public long b(long pts) {
      return pts * 1000000L / 90000L;
   }
}
