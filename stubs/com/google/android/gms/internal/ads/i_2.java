// Replacement for the ads SDK's copy of ExoPlayer's extractor input: a byte array read from a position.
package com.google.android.gms.internal.ads;

public class i_2 {
   private final byte[] data;
   public final long f;
   public final long e;

   public i_2(byte[] data, long position) {
      this.data = data;
      f = position;
      e = data.length;
   }

   public boolean r0(byte[] target, int offset, int length, boolean allowEndOfInput) {
      System.arraycopy(data, (int) f, target, offset, length);
      return true;
   }
}
