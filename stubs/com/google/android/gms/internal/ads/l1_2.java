// Replacement for the ads SDK's MPEG-PS duration reader: the system clock reference of a pack header.
package com.google.android.gms.internal.ads;

public final class l1_2 {
   public static long a(Qp buffer) {
      byte[] d = buffer.a;
      int p = buffer.b;
      if (buffer.h() < 9 || (d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0 || (d[p + 5] & 1) == 0
            || (d[p + 8] & 3) != 3) {
         return -9223372036854775807L;
      }
      return (d[p] & 0x38L) << 27 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) << 12
            | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
   }
}
