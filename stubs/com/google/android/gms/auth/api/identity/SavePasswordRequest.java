// Stand-in for Play services' sign-in save password request: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public final class SavePasswordRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(19);
  public final SignInPassword signInPassword;
  public final String sessionId;
  public final int theme;

  /**
   * A null SignInPassword is kept here; Play services' SavePasswordRequest throws on it.
   */
  public SavePasswordRequest(SignInPassword signInPassword, String sessionId, int theme) {
    this.signInPassword = signInPassword;
    this.sessionId = sessionId;
    this.theme = theme;
  }
}
