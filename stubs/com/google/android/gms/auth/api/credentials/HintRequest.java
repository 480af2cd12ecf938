// Stand-in for Play services' sign-in hint request: holds what it is given.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

/**
 * Unlike Play services' class, this stub is not Parcelable and has no writeToParcel; it only holds
 * what it is given.
 */
public final class HintRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(12);
  public final int version;
  public final CredentialPickerConfig hintPickerConfig;
  public final boolean emailAddressIdentifierSupported;
  public final boolean phoneNumberIdentifierSupported;
  public final String[] accountTypes;
  public final boolean idTokenRequested;
  public final String serverClientId;
  public final String idTokenNonce;

  public HintRequest(int version, CredentialPickerConfig hintPickerConfig, boolean emailAddressIdentifierSupported, boolean phoneNumberIdentifierSupported, String[] accountTypes, boolean idTokenRequested, String serverClientId, String idTokenNonce) {
    this.version = version;
    this.hintPickerConfig = hintPickerConfig;
    this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
    this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    this.accountTypes = accountTypes;
    this.idTokenRequested = idTokenRequested;
    this.serverClientId = serverClientId;
    this.idTokenNonce = idTokenNonce;
  }
}
