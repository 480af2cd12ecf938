// Stand-in for the ads SDK's version info: whether the client jar is used.
package com.google.android.gms.ads.internal.overlay;

public class VersionInfoParcel {
    public boolean f;
}
