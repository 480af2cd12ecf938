// Stand-in for the ads SDK's version info: shows the version it holds.
package com.google.android.gms.internal.ads;


public class zzbqh {
   public final String a;

   public zzbqh(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      return a;
   }
}
