// Stand-in for Play services' sign-in token data: holds what it is given.
package com.google.android.gms.auth;

import android.os.Parcelable;
import java.util.ArrayList;

public final class TokenData {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(3);
  public final int version;
  public final String token;
  public final Long expiration;
  public final boolean cached;
  public final boolean snowballed;
  public final ArrayList<String> grantedScopes;
  public final String scopeData;

  public TokenData(int version, String token, Long expiration, boolean cached, boolean snowballed, ArrayList<String> grantedScopes, String scopeData) {
    this.version = version;
    this.token = token;
    this.expiration = expiration;
    this.cached = cached;
    this.snowballed = snowballed;
    this.grantedScopes = grantedScopes;
    this.scopeData = scopeData;
  }
}
