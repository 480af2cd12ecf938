// Replacement for Play services' converter entry, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public final class zac {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(12);
  public final int versionCode;
  public final String name;
  public final int value;

  public zac(int versionCode, String name, int value) {
    this.versionCode = versionCode;
    this.name = name;
    this.value = value;
  }
}
