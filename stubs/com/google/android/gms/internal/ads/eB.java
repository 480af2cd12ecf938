// Replacement for dagger's Preconditions in the ads SDK: null checks.
package com.google.android.gms.internal.ads;


public final class eB {
   public static void c(Object value, String name) {
      if (value == null) {
         throw new NullPointerException(name + " cannot be null");
      }
   }

   public static Object e(Object value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return value;
   }
}
