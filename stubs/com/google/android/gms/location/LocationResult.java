// Stand-in for Play services' location result: holds what it is given.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcelable;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(14);
  public static final List<Location> DEFAULT_LOCATIONS = Collections.emptyList();
  public final List<Location> locations;

  public LocationResult(List<Location> locations) {
    this.locations = locations;
  }
}
