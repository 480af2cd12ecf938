// Stand-in for Play services' sign-in account data: holds what it is given.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public final class zzaz {
  public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(27);
  public final String accountName;
  public final byte[] data;

  public zzaz(String accountName, byte[] data) {
    this.accountName = accountName;
    this.data = data;
  }
}
