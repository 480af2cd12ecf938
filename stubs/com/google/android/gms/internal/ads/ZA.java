// Stand-in for dagger's DoubleCheck in the ads SDK: hands the provider back.
package com.google.android.gms.internal.ads;


public final class ZA {
   /**
    * Returns the provider unwrapped, while dagger's DoubleCheck caches its first value.
    */
   public static Object b(Object provider) {
      return provider;
   }
}
