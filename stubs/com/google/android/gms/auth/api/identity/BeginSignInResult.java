// Stand-in for Play services' sign-in begin sign-in result: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class BeginSignInResult {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(14);
  public final PendingIntent pendingIntent;

  /**
   * A null PendingIntent is kept here; Play services' BeginSignInResult throws on it.
   */
  public BeginSignInResult(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }
}
