// Stand-in for the ads SDK's native mediation result: the listener it reports to.
package com.google.android.gms.internal.ads;

public class k9 {
   public final E8 a;

   public k9(E8 a) {
      this.a = a;
   }
}
