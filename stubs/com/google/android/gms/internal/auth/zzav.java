// Stand-in for Play services' sign-in account request with a value: holds what it is given.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public final class zzav {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(25);
  public final String accountName;
  public final int value;

  public zzav(String accountName, int value) {
    this.accountName = accountName;
    this.value = value;
  }
}
