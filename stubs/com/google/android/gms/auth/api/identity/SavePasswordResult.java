// Stand-in for Play services' sign-in save password result: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class SavePasswordResult {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(20);
  public final PendingIntent pendingIntent;

  public SavePasswordResult(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }
}
