// Stand-in for the ads SDK's ad error parcel: code, message and domain as given.
package com.google.android.gms.ads.internal.client;

public final class zze {
    public final int a;
    public final String b;
    public final String c;

    /**
     * cause and responseInfo are dropped here; the ads SDK keeps both.
     */
    public zze(int code, String message, String domain, zze cause, Object responseInfo) {
        a = code;
        b = message;
        c = domain;
    }
}
