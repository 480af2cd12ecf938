// Stand-in for the ads SDK's copy of Volley's cache entry: its expiry time.
package com.google.android.gms.internal.ads;


public class G1 {
   public long e;
}
