// Stand-in for Play services' sign-in credential picker config: holds what it is given.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike Play services' class; it only keeps its constructor arguments.
 */
public final class CredentialPickerConfig {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(10);
  public final int version;
  public final int promptType;
  public final boolean showAddAccountButton;
  public final boolean showCancelButton;
  public final boolean forNewAccount;

  public CredentialPickerConfig(int version, int promptType, boolean showAddAccountButton, boolean showCancelButton, boolean forNewAccount) {
    this.version = version;
    this.promptType = promptType;
    this.showAddAccountButton = showAddAccountButton;
    this.showCancelButton = showCancelButton;
    this.forNewAccount = forNewAccount;
  }
}
