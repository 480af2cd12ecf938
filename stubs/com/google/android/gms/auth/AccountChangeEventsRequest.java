// Stand-in for Play services' sign-in account change request: holds what it is given.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.os.Parcelable;

public final class AccountChangeEventsRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(1);
  public final int version;
  public final int eventIndex;
  public final String accountName;
  public final Account account;

  public AccountChangeEventsRequest(int version, int eventIndex, String accountName, Account account) {
    this.version = version;
    this.eventIndex = eventIndex;
    this.accountName = accountName;
    this.account = account;
  }
}
