// Stand-in for Play services' location activity transition: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class ActivityTransition {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(26);
  public final int activityType;
  public final int transitionType;

  public ActivityTransition(int activityType, int transitionType) {
    this.activityType = activityType;
    this.transitionType = transitionType;
  }
}
