// Stand-in for Play services' sign-in versioned text value: holds what it is given.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public final class zzbw {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(29);
  public final int versionCode;
  public final String value;

  public zzbw(int versionCode, String value) {
    this.versionCode = versionCode;
    this.value = value;
  }
}
