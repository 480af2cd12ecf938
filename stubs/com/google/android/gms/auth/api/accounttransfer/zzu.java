// Stand-in for Play services' sign-in account transfer entry: holds what it is given.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import java.util.HashSet;

public final class zzu {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(6);
  public final HashSet<Integer> indicators;
  public final int version;
  public final zzw transferData;
  public final String accountType;
  public final String status;
  public final String packageName;

  public zzu(HashSet<Integer> indicators, int version, zzw transferData, String accountType, String status, String packageName) {
    this.indicators = indicators;
    this.version = version;
    this.transferData = transferData;
    this.accountType = accountType;
    this.status = status;
    this.packageName = packageName;
  }
}
