// Stand-in for Play services' sign-in sign-in credential: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class; it only holds what its constructor is given.
 */
public final class SignInCredential {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(21);
  public final String id;
  public final String displayName;
  public final String givenName;
  public final String familyName;
  public final Uri profilePictureUri;
  public final String password;
  public final String idToken;
  public final String phoneNumber;

  public SignInCredential(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String password, String idToken, String phoneNumber) {
    this.id = id;
    this.displayName = displayName;
    this.givenName = givenName;
    this.familyName = familyName;
    this.profilePictureUri = profilePictureUri;
    this.password = password;
    this.idToken = idToken;
    this.phoneNumber = phoneNumber;
  }
}
