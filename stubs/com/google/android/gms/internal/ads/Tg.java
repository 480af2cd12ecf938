// Stand-in for the ads SDK's listener and the executor it runs on.
package com.google.android.gms.internal.ads;

public class Tg {
   public final sf a;
   public final Ib b;

   public Tg(sf a, Ib b) {
      this.a = a;
      this.b = b;
   }
}
