// Stand-in for Play services' sign-in phone number hint request: holds what it is given.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public final class GetPhoneNumberHintIntentRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(15);
  public final int theme;

  public GetPhoneNumberHintIntentRequest(int theme) {
    this.theme = theme;
  }
}
