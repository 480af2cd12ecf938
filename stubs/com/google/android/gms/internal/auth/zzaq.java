// Stand-in for Play services' sign-in account request: holds what it is given.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public final class zzaq {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(24);
  public final String accountName;

  public zzaq(String accountName) {
    this.accountName = accountName;
  }
}
