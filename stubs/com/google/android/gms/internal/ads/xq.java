// Stand-in for the ads SDK's signal task keys.
package com.google.android.gms.internal.ads;


public enum xq {
   GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
