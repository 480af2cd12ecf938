// Stand-in for Play services' location sleep request entry: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class zzbx {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(24);
  public final int value1;
  public final int value2;
  public final int value3;
  public final int value4;

  public zzbx(int value1, int value2, int value3, int value4) {
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }
}
