// Stand-in for Play services' location geofence: holds what it is given.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

public final class zzbe {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(5);
  public final String requestId;
  public final int transitionTypes;
  public final short type;
  public final double latitude;
  public final double longitude;
  public final float radius;
  public final long expirationTime;
  public final int notificationResponsiveness;
  public final int loiteringDelay;

  public zzbe(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius, long expirationTime, int notificationResponsiveness, int loiteringDelay) {
    this.requestId = requestId;
    this.transitionTypes = transitionTypes;
    this.type = type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
    this.expirationTime = expirationTime;
    this.notificationResponsiveness = notificationResponsiveness;
    this.loiteringDelay = loiteringDelay;
  }
}
