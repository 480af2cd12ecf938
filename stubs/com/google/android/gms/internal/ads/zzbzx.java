// Stand-in for the ads SDK's version info parcel: a type only.
package com.google.android.gms.internal.ads;

public class zzbzx {
}
