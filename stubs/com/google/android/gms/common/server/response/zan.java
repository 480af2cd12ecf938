// Replacement for Play services' field mapping dictionary, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zan {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(14);
  public final int versionCode;
  public final String rootClassName;
  public final ArrayList<zal> entries;

  public zan(int versionCode, String rootClassName, ArrayList<zal> entries) {
    this.versionCode = versionCode;
    this.rootClassName = rootClassName;
    this.entries = entries;
  }
}
