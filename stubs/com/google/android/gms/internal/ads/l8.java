// Stand-in for the ads SDK's JSON marker used when naming an engine function.
package com.google.android.gms.internal.ads;

public class l8 {
   public static final l8 b = new l8();
}
