// Replacement for Play services' web image, with the constructor and fields that the app's creator fills.
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcelable;

public final class WebImage {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(21);
  public final int versionCode;
  public final Uri url;
  public final int width;
  public final int height;

  public WebImage(int versionCode, Uri url, int width, int height) {
    this.versionCode = versionCode;
    this.url = url;
    this.width = width;
    this.height = height;
  }
}
