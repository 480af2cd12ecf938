// Stand-in for the ads SDK's ad request error: a message and the error parcel.
package com.google.android.gms.internal.ads;


public class Zl extends Exception {
   public final AdErrorParcel d;

   public Zl(String message, AdErrorParcel d) {
      super(message);
      this.d = d;
   }
}
