// Stand-in for Play services' location settings result: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(17);
  public final Status status;
  public final LocationSettingsStates states;

  public LocationSettingsResult(Status status, LocationSettingsStates states) {
    this.status = status;
    this.states = states;
  }
}
