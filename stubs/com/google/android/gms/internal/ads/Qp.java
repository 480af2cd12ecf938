// Replacement for the ads SDK's copy of ExoPlayer's parsable byte array: bytes read from a position up to a limit.
package com.google.android.gms.internal.ads;

public final class Qp {
   public byte[] a = Br.f;
   public int b;
   public int c;

   public void b(int limit) {
      c(limit, a.length < limit ? new byte[limit] : a);
   }

   public void c(int limit, byte[] data) {
      a = data;
      c = limit;
      b = 0;
   }

   public int h() {
      return c - b;
   }

   public void e(int position) {
      b = position;
   }

   public void f(int count) {
      b += count;
   }

   public int o() {
      return a[b++] & 0xFF;
   }

   public int r() {
      return o() << 8 | o();
   }
}
