// Stand-in for Play services' location sleep segment request: holds what it is given.
package com.google.android.gms.location;

import android.os.Parcelable;
import java.util.ArrayList;

public final class SleepSegmentRequest {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(23);
  public final ArrayList<zzbx> entries;
  public final int requestedDataType;

  public SleepSegmentRequest(ArrayList<zzbx> entries, int requestedDataType) {
    this.entries = entries;
    this.requestedDataType = requestedDataType;
  }
}
