// Stand-in for Play services' location geofence removal request: holds what it is given.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcelable;
import java.util.ArrayList;

public final class zzbq {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(20);
  public final ArrayList<String> requestIds;
  public final PendingIntent pendingIntent;
  public final String tag;

  public zzbq(ArrayList<String> requestIds, PendingIntent pendingIntent, String tag) {
    this.requestIds = requestIds;
    this.pendingIntent = pendingIntent;
    this.tag = tag;
  }
}
