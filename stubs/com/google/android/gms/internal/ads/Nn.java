// Stand-in for the ads SDK's signal source info: holds what it is given.
package com.google.android.gms.internal.ads;


public class Nn {
   public final Object a;
   public final int b;
   public final Object c;

   public Nn(Object a, int b, Object c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
