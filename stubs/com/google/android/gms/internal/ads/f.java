// Replacement for the ads SDK's copy of ExoPlayer's timestamp search result: its kind, timestamp and byte offset.
package com.google.android.gms.internal.ads;

public final class f {
   public static final f d = new f(-3, -9223372036854775807L, -1L);
   public final int a;
   public final long b;
   public final long c;

   public f(int a, long b, long c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
