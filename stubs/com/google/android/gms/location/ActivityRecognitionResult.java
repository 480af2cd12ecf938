// Stand-in for Play services' location activity recognition result: holds what it is given.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.List;

public final class ActivityRecognitionResult {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(25);
  public List<DetectedActivity> probableActivities;
  public long timeMillis;
  public long elapsedRealtimeMillis;
  public int detectorInfoId;
  public Bundle extras;
}
