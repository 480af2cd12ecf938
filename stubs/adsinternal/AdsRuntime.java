// Stand-in for the ads SDK's runtime singleton: holds its service registry.
package adsinternal;

import com.google.android.gms.internal.ads.Sa;

public class AdsRuntime {
   public static final AdsRuntime INSTANCE = new AdsRuntime();
   public final Sa services = new Sa();
}
