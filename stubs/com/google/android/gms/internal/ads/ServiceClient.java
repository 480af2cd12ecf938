// Stand-in for the ads SDK's service client: counts its disconnects.
package com.google.android.gms.internal.ads;

public class ServiceClient {
    public int disconnects;

    public void disconnect() {
        disconnects++;
    }
}
