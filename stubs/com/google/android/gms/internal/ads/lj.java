// Stand-in for the ads SDK's adapter info: class name and versions.
package com.google.android.gms.internal.ads;


public class lj {
   public final String a;
   public final zzbqh b;
   public final zzbqh c;

   public lj(String a, zzbqh b, zzbqh c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
