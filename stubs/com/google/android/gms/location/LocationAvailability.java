// Stand-in for Play services' location availability: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class LocationAvailability {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(12);
  public int cellStatus;
  public int wifiStatus;
  public long elapsedRealtimeNs;
  public int locationStatus;
  public zzbo[] batchedStatus;
}
