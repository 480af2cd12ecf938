// Stand-in for Play services' location orientation request update: holds what it is given.
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcelable;

public final class zzl {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(7);
  public final int operation;
  public final zzj request;
  public final IBinder listener;
  public final IBinder callback;

  public zzl(int operation, zzj request, IBinder listener, IBinder callback) {
    this.operation = operation;
    this.request = request;
    this.listener = listener;
    this.callback = callback;
  }
}
