// Stand-in for Play services' sign-in sign-in intent request: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class; it only holds its constructor arguments.
 */
public final class GetSignInIntentRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(16);
  public final String serverClientId;
  public final String hostedDomainFilter;
  public final String sessionId;
  public final String nonce;
  public final boolean requestVerifiedPhoneNumber;
  public final int theme;

  public GetSignInIntentRequest(String serverClientId, String hostedDomainFilter, String sessionId, String nonce, boolean requestVerifiedPhoneNumber, int theme) {
    this.serverClientId = serverClientId;
    this.hostedDomainFilter = hostedDomainFilter;
    this.sessionId = sessionId;
    this.nonce = nonce;
    this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    this.theme = theme;
  }
}
