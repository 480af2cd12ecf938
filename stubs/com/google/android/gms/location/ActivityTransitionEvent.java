// Stand-in for Play services' location activity transition event: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class ActivityTransitionEvent {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(27);
  public final int activityType;
  public final int transitionType;
  public final long elapsedRealtimeNanos;

  public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealtimeNanos) {
    this.activityType = activityType;
    this.transitionType = transitionType;
    this.elapsedRealtimeNanos = elapsedRealtimeNanos;
  }
}
