// Stand-in for Play services' location geofencing request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.internal.location.zzbe;
import java.util.ArrayList;

public final class GeofencingRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(11);
  public final ArrayList<zzbe> geofences;
  public final int initialTrigger;
  public final String tag;
  public final String contextAttributionTag;

  public GeofencingRequest(ArrayList<zzbe> geofences, int initialTrigger, String tag, String contextAttributionTag) {
    this.geofences = geofences;
    this.initialTrigger = initialTrigger;
    this.tag = tag;
    this.contextAttributionTag = contextAttributionTag;
  }
}
