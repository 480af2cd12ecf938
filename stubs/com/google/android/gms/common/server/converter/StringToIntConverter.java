// Replacement for Play services' string-to-int converter, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;
import java.util.ArrayList;

public final class StringToIntConverter {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(11);
  public final int versionCode;
  public final ArrayList<zac> entries;

  public StringToIntConverter(int versionCode, ArrayList<zac> entries) {
    this.versionCode = versionCode;
    this.entries = entries;
  }
}
