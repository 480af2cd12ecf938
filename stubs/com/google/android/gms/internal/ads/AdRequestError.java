// Stand-in for the ads SDK's ad request error: a message and the error parcel, or a kind and the error.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;


public class AdRequestError extends Exception {
   public final AdErrorParcel d;

   public AdRequestError(String message, AdErrorParcel d) {
      super(message);
      this.d = d;
   }

   public int kind;
   public zze error;

   public AdRequestError(int kind, zze error) {
      super(error.b);
      this.d = null;
      this.kind = kind;
      this.error = error;
   }
}
