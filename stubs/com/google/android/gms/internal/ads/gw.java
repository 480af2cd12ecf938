// Stand-in for the ads SDK's Volley network supplier.
package com.google.android.gms.internal.ads;

public interface gw {
   rw zza_3();
}
