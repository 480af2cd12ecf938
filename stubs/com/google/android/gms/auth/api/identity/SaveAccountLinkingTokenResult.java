// Stand-in for Play services' sign-in account linking token result: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class SaveAccountLinkingTokenResult {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(18);
  public final PendingIntent pendingIntent;

  public SaveAccountLinkingTokenResult(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
  }
}
