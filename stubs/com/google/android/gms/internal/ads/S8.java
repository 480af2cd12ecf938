// Stand-in for the ads SDK's mapped native ad: the mapper it wraps.
package com.google.android.gms.internal.ads;

public class S8 {
   public final app.mediation.AdMapper a;

   public S8(app.mediation.AdMapper a) {
      this.a = a;
   }
}
