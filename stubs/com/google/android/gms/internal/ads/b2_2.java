// Stand-in for the ads SDK's copy of Volley's cache folder supplier.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface b2_2 {
   File zza_2();
}
