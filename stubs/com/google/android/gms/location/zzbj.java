// Stand-in for Play services' location settings details: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class zzbj {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(15);
  public final String field5;
  public final String field1;
  public final String field2;

  public zzbj(String field5, String field1, String field2) {
    this.field5 = field5;
    this.field1 = field1;
    this.field2 = field2;
  }
}
