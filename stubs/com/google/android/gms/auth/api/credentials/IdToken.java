// Stand-in for Play services' sign-in id token: holds what it is given.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

public final class IdToken {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(13);
  public final String accountType;
  public final String idToken;

  /**
   * Null or empty strings are kept here; Play services' IdToken throws on either.
   */
  public IdToken(String accountType, String idToken) {
    this.accountType = accountType;
    this.idToken = idToken;
  }
}
