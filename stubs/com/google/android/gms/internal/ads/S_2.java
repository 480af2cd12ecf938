// Replacement for the ads SDK's byte helpers: a big-endian int read at a position.
package com.google.android.gms.internal.ads;

public final class S_2 {
   public static int H(int position, byte[] data) {
      return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8
            | data[position + 3] & 0xFF;
   }
}
