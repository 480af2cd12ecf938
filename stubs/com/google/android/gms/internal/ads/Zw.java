// Stand-in for the ads SDK's shared empty state marker.
package com.google.android.gms.internal.ads;

public final class Zw {
    public static final Zw b = new Zw();
}
