// Stand-in for Play services' location request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class LocationRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(13);
  public int priority;
  public long intervalMillis;
  public long fastestIntervalMillis;
  public boolean explicitFastestInterval;
  public long expirationTime;
  public int numUpdates;
  public float smallestDisplacement;
  public long maxWaitTimeMillis;
  public boolean waitForAccurateLocation;

  /**
   * The variant is ignored and every field stays zero or false, unlike Play services, whose
   * requests start with nonzero defaults.
   */
  public LocationRequest(int variant) {
  }
}
