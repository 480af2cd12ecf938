// Stand-in for Play services' sign-in credential: holds what it is given.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcelable;
import java.util.ArrayList;

public final class Credential {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(9);
  public final String id;
  public final String name;
  public final Uri profilePictureUri;
  public final ArrayList<IdToken> idTokens;
  public final String password;
  public final String accountType;
  public final String givenName;
  public final String familyName;

  /**
   * Keeps id as given. Play services' Credential trims it and rejects a null or blank one.
   */
  public Credential(String id, String name, Uri profilePictureUri, ArrayList<IdToken> idTokens, String password, String accountType, String givenName, String familyName) {
    this.id = id;
    this.name = name;
    this.profilePictureUri = profilePictureUri;
    this.idTokens = idTokens;
    this.password = password;
    this.accountType = accountType;
    this.givenName = givenName;
    this.familyName = familyName;
  }
}
