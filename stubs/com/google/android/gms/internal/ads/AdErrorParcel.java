// Stand-in for the ads SDK's ad error parcel: its error code.
package com.google.android.gms.internal.ads;


public class AdErrorParcel {
   public int c;
}
