// Stand-in for Play services' sign-in device metadata: holds what it is given.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public final class DeviceMetaData {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(8);
  public final int version;
  public final boolean lockScreenSolved;
  public final boolean challengeAllowed;
  public final long minAge;

  public DeviceMetaData(int version, boolean lockScreenSolved, boolean challengeAllowed, long minAge) {
    this.version = version;
    this.lockScreenSolved = lockScreenSolved;
    this.challengeAllowed = challengeAllowed;
    this.minAge = minAge;
  }
}
