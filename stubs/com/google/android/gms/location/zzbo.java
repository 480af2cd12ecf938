// Stand-in for Play services' location availability entry: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class zzbo {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(19);
  public final long firstTime;
  public final int cellStatus;
  public final int wifiStatus;
  public final long secondTime;

  public zzbo(long firstTime, int cellStatus, int wifiStatus, long secondTime) {
    this.firstTime = firstTime;
    this.cellStatus = cellStatus;
    this.wifiStatus = wifiStatus;
    this.secondTime = secondTime;
  }
}
