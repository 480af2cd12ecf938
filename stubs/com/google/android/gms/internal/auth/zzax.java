// Stand-in for Play services' sign-in account response: holds what it is given.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public final class zzax {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(26);
  public final String accountName;

  public zzax(String accountName) {
    this.accountName = accountName;
  }
}
