// Stand-in for Play services' location request update: holds what it is given.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

public final class zzbc {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(4);
  public final int operation;
  public final zzba request;
  public final IBinder locationListener;
  public final PendingIntent pendingIntent;
  public final IBinder locationCallback;
  public final IBinder resultCallback;

  public zzbc(int operation, zzba request, IBinder locationListener, PendingIntent pendingIntent, IBinder locationCallback, IBinder resultCallback) {
    this.operation = operation;
    this.request = request;
    this.locationListener = locationListener;
    this.pendingIntent = pendingIntent;
    this.locationCallback = locationCallback;
    this.resultCallback = resultCallback;
  }
}
