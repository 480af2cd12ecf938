// Stand-in for Play services' sign-in credential request: holds what it is given.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

/**
 * Unlike Play services' class, this stub is not Parcelable and has no writeToParcel; it only holds
 * its constructor arguments.
 */
public final class CredentialRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(11);
  public final int version;
  public final boolean passwordLoginSupported;
  public final String[] accountTypes;
  public final CredentialPickerConfig credentialPickerConfig;
  public final CredentialPickerConfig credentialHintPickerConfig;
  public final boolean idTokenRequested;
  public final String serverClientId;
  public final String idTokenNonce;
  public final boolean requireUserMediation;

  public CredentialRequest(int version, boolean passwordLoginSupported, String[] accountTypes, CredentialPickerConfig credentialPickerConfig, CredentialPickerConfig credentialHintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce, boolean requireUserMediation) {
    this.version = version;
    this.passwordLoginSupported = passwordLoginSupported;
    this.accountTypes = accountTypes;
    this.credentialPickerConfig = credentialPickerConfig;
    this.credentialHintPickerConfig = credentialHintPickerConfig;
    this.idTokenRequested = idTokenRequested;
    this.serverClientId = serverClientId;
    this.idTokenNonce = idTokenNonce;
    this.requireUserMediation = requireUserMediation;
  }
}
