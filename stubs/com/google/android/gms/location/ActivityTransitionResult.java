// Stand-in for Play services' location activity transition result: holds what it is given.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public final class ActivityTransitionResult {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(29);
  public final ArrayList<ActivityTransitionEvent> events;
  public final Bundle extras;

  public ActivityTransitionResult(ArrayList<ActivityTransitionEvent> events, Bundle extras) {
    this.events = events;
    this.extras = extras;
  }
}
