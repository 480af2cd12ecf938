// Stand-in for Play services' location status result: holds what it is given.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.Status;

public final class zzaa {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(2);
  public final Status status;

  public zzaa(Status status) {
    this.status = status;
  }
}
