// Stand-in for Play services' sign-in credential result: holds what it is given.
package com.google.android.gms.internal.auth_api;

import android.os.Parcelable;
import com.google.android.gms.auth.api.credentials.Credential;

public final class zbu {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(1);
  public final Credential credential;

  public zbu(Credential credential) {
    this.credential = credential;
  }
}
