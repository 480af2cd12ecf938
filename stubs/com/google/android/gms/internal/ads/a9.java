// Stand-in for the ads SDK's native mediation callback: keeps the error or the ad it is told of.
package com.google.android.gms.internal.ads;

public class a9 {
   public Object error;
   public String message;
   public S8 ad;

   public void a(String message) {
      this.message = message;
   }

   public void b(Object error) {
      this.error = error;
   }

   public void j3(S8 ad) {
      this.ad = ad;
   }
}
