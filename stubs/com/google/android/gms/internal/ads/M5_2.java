// Stand-in for an ads SDK task factory: holds the parts it is given.
package com.google.android.gms.internal.ads;


public class M5_2 {
   public final hh a;
   public final Object b;
   public final cB c;
   public final int d;

   public M5_2(hh a, Object b, cB c, int d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
