// Stand-in for the ads SDK's copy of ExoPlayer's Util: null-safe equality.
package com.google.android.gms.internal.ads;


import java.util.Objects;

public final class Br {
   public static boolean b(Object a, Object b) {
      return Objects.equals(a, b);
   }
}
