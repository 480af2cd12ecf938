// Stand-in for Play services' location sleep segment event: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class SleepSegmentEvent {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(22);
  public final int status;
  public final int missingDataMinutes;
  public final int confidence;
  public final long startTimeMillis;
  public final long endTimeMillis;

  /**
   * There is no check that start is not after end, unlike Play services, which throws in that
   * case.
   */
  public SleepSegmentEvent(int status, int missingDataMinutes, int confidence, long startTimeMillis, long endTimeMillis) {
    this.status = status;
    this.missingDataMinutes = missingDataMinutes;
    this.confidence = confidence;
    this.startTimeMillis = startTimeMillis;
    this.endTimeMillis = endTimeMillis;
  }
}
