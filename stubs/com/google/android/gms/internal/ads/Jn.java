// Stand-in for a merged ads SDK provider factory: holds its source and kind.
package com.google.android.gms.internal.ads;


public class Jn {
   public final Object a;
   public final int b;

   public Jn(Object a, int b) {
      this.a = a;
      this.b = b;
   }
}
