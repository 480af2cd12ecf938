// Stand-in for Play services' sign-in account change event: holds what it is given.
package com.google.android.gms.auth;

import android.os.Parcelable;

public final class AccountChangeEvent {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(0);
  public final int version;
  public final long timestamp;
  public final String accountName;
  public final int changeType;
  public final int eventIndex;
  public final String changeData;

  /**
   * Lacks Play services' field-wise equals and hashCode, so equal events compare unequal.
   */
  public AccountChangeEvent(int version, long timestamp, String accountName, int changeType, int eventIndex, String changeData) {
    this.version = version;
    this.timestamp = timestamp;
    this.accountName = accountName;
    this.changeType = changeType;
    this.eventIndex = eventIndex;
    this.changeData = changeData;
  }
}
