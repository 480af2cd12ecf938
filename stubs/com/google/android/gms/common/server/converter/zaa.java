// Replacement for Play services' converter wrapper, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public final class zaa {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(10);
  public final int versionCode;
  public final StringToIntConverter converter;

  public zaa(int versionCode, StringToIntConverter converter) {
    this.versionCode = versionCode;
    this.converter = converter;
  }
}
