// Stand-in for Play services' location request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class LocationRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(13);
  public int c;
  public long d;
  public long e;
  public boolean f;
  public long g;
  public int h;
  public float i;
  public long j;
  public boolean k;

  public LocationRequest(int variant) {
  }
}
