// Stand-in for the ads SDK's overlay description: holds what it is given.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    public zzc c;
    public AdClickListener d;
    public Object e;
    public AdWebView f;
    public p1.OverlayClosable k;
    public int m;
    public VersionInfoParcel o;
    public OverlayListener x;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only m is parcelled here; the ads SDK writes every field.
        dest.writeInt(m);
    }
}
