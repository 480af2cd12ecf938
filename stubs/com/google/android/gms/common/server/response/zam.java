// Replacement for Play services' field map entry, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public final class zam {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(13);
  public final int versionCode;
  public final String key;
  public final FastJsonResponse$Field field;

  public zam(int versionCode, String key, FastJsonResponse$Field field) {
    this.versionCode = versionCode;
    this.key = key;
    this.field = field;
  }
}
