// Stand-in for Tink's AES-EAX parameters, as copied into the ads SDK: holds the sizes and variant.
package com.google.android.gms.internal.ads;


public class Lv {
   public final int a;
   public final int b;
   public final Fv c;

   public Lv(int a, int b, Fv c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
