// Stand-in for the ads SDK's copy of ExoPlayer's Util: null-safe equality, the empty byte array and the SDK level.
package com.google.android.gms.internal.ads;


import java.util.Objects;

public final class Br {
   public static final byte[] f = new byte[0];
   public static final int a = android.os.Build.VERSION.SDK_INT;

   public static boolean b(Object a, Object b) {
      return Objects.equals(a, b);
   }
}
