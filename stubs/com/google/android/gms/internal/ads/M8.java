// Stand-in for the ads SDK's banner mediation result: the listener it reports to.
package com.google.android.gms.internal.ads;

public class M8 {
   public final E8 a;

   public M8(E8 a) {
      this.a = a;
   }
}
