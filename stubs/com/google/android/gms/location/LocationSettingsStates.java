// Stand-in for Play services' location settings states: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class LocationSettingsStates {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(18);
  public final boolean gpsUsable;
  public final boolean networkLocationUsable;
  public final boolean bleUsable;
  public final boolean gpsPresent;
  public final boolean networkLocationPresent;
  public final boolean blePresent;

  public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
    this.gpsUsable = gpsUsable;
    this.networkLocationUsable = networkLocationUsable;
    this.bleUsable = bleUsable;
    this.gpsPresent = gpsPresent;
    this.networkLocationPresent = networkLocationPresent;
    this.blePresent = blePresent;
  }
}
