// Stand-in for the ads SDK's service client: counts its disconnects.
package com.google.android.gms.internal.ads;

public class p4_2 {
    public int disconnects;

    public void f() {
        disconnects++;
    }
}
