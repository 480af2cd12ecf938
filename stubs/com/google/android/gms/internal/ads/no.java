// Stand-in for a merged ads SDK provider factory: holds its three sources and kind.
package com.google.android.gms.internal.ads;


public class no {
   public final Object[] a;
   public final int b;

   public no(Object a, Object b, Object c, int kind) {
      this.a = new Object[] {a, b, c};
      this.b = kind;
   }
}
