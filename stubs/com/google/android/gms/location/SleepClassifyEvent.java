// Stand-in for Play services' location sleep classify event: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;

public final class SleepClassifyEvent {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(21);
  public final int timestampSec;
  public final int confidence;
  public final int motion;
  public final int light;
  public final int noise;
  public final int lightDiff;
  public final int nightOrDay;
  public final boolean powerOn;
  public final int presenceConfidence;

  public SleepClassifyEvent(int timestampSec, int confidence, int motion, int light, int noise, int lightDiff, int nightOrDay, boolean powerOn, int presenceConfidence) {
    this.timestampSec = timestampSec;
    this.confidence = confidence;
    this.motion = motion;
    this.light = light;
    this.noise = noise;
    this.lightDiff = lightDiff;
    this.nightOrDay = nightOrDay;
    this.powerOn = powerOn;
    this.presenceConfidence = presenceConfidence;
  }
}
