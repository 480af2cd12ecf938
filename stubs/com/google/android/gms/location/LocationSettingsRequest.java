// Stand-in for Play services' location settings request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;
import java.util.ArrayList;

public final class LocationSettingsRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(16);
  public final ArrayList<LocationRequest> locationRequests;
  public final boolean alwaysShow;
  public final boolean needBle;
  public final zzbj details;

  public LocationSettingsRequest(ArrayList<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle, zzbj details) {
    this.locationRequests = locationRequests;
    this.alwaysShow = alwaysShow;
    this.needBle = needBle;
    this.details = details;
  }
}
