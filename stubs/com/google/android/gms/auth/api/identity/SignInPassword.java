// Stand-in for Play services' sign-in sign-in password: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public final class SignInPassword {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(22);
  public final String id;
  public final String password;

  /**
   * Null or empty id and password are kept here; Play services' SignInPassword rejects them.
   */
  public SignInPassword(String id, String password) {
    this.id = id;
    this.password = password;
  }
}
