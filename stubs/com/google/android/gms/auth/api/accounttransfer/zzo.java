// Stand-in for Play services' sign-in account transfer result: holds what it is given.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashSet;

public final class zzo {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(4);
  public final HashSet<Integer> indicators;
  public final int version;
  public final ArrayList<zzu> entries;
  public final int status;
  public final zzs details;

  public zzo(HashSet<Integer> indicators, int version, ArrayList<zzu> entries, int status, zzs details) {
    this.indicators = indicators;
    this.version = version;
    this.entries = entries;
    this.status = status;
    this.details = details;
  }
}
