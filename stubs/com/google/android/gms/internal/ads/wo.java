// Stand-in for a merged ads SDK provider factory: holds its two sources and kind.
package com.google.android.gms.internal.ads;


public class wo {
   public final Object a;
   public final Object b;
   public final int c;

   public wo(Object a, Object b, int c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
