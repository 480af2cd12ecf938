// Stand-in for Play services' sign-in account change response: holds what it is given.
package com.google.android.gms.auth;

import android.os.Parcelable;
import java.util.ArrayList;

public final class AccountChangeEventsResponse {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(2);
  public final int version;
  public final ArrayList<AccountChangeEvent> events;

  public AccountChangeEventsResponse(int version, ArrayList<AccountChangeEvent> events) {
    this.version = version;
    this.events = events;
  }
}
