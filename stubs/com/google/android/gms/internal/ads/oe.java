// Stand-in for a merged ads SDK provider factory: holds its five sources and kind.
package com.google.android.gms.internal.ads;


public class oe {
   public final Object[] a;
   public final int b;

   public oe(Object a, Object b, Object c, Object d, Object e, int kind) {
      this.a = new Object[] {a, b, c, d, e};
      this.b = kind;
   }
}
