// Replacement for Play services' safe-parcel response, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelResponse {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(16);
  public final int versionCode;
  public final Parcel parcel;
  public final zan fieldMapping;

  public SafeParcelResponse(int versionCode, Parcel parcel, zan fieldMapping) {
    this.versionCode = versionCode;
    this.parcel = parcel;
    this.fieldMapping = fieldMapping;
  }
}
