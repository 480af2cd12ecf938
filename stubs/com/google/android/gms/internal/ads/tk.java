// Stand-in for the ads SDK's future helper: an immediate value.
package com.google.android.gms.internal.ads;


public final class tk {
   public static Object M(String value) {
      return value;
   }
}
