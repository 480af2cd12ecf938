// Stand-in for an ads SDK signals factory: holds the provider set it is given.
package com.google.android.gms.internal.ads;


public class Cq {
   public final fB a;

   public Cq(fB a) {
      this.a = a;
   }
}
