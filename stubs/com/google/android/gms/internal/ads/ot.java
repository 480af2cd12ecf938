// Replacement for the ads SDK's map helper: a linked map sized for the expected entries.
package com.google.android.gms.internal.ads;


import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class ot {
   public static AbstractMap<Object, Object> E(int expectedSize) {
      return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1));
   }
}
