// Replacement for Play services' field mapping of one class, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zal {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(15);
  public final int versionCode;
  public final String className;
  public final ArrayList<zam> entries;

  public zal(int versionCode, String className, ArrayList<zam> entries) {
    this.versionCode = versionCode;
    this.className = className;
    this.entries = entries;
  }
}
