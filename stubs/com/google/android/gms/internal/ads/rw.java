// Stand-in for the ads SDK's copy of Volley's network.
package com.google.android.gms.internal.ads;

public class rw {
}
