// Stand-in for Play services' sign-in account intent: holds what it is given.
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class zzbb {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(28);
  public final String accountName;
  public final PendingIntent pendingIntent;

  public zzbb(String accountName, PendingIntent pendingIntent) {
    this.accountName = accountName;
    this.pendingIntent = pendingIntent;
  }
}
