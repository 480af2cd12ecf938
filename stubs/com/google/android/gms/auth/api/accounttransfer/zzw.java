// Stand-in for Play services' sign-in account transfer data: holds what it is given.
package com.google.android.gms.auth.api.accounttransfer;

import android.app.PendingIntent;
import android.os.Parcelable;
import java.util.HashSet;

public final class zzw {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(7);
  public final HashSet<Integer> indicators;
  public final int version;
  public final String accountType;
  public final int status;
  public final byte[] payload;
  public final PendingIntent pendingIntent;
  public final DeviceMetaData deviceMetaData;

  public zzw(HashSet<Integer> indicators, int version, String accountType, int status, byte[] payload, PendingIntent pendingIntent, DeviceMetaData deviceMetaData) {
    this.indicators = indicators;
    this.version = version;
    this.accountType = accountType;
    this.status = status;
    this.payload = payload;
    this.pendingIntent = pendingIntent;
    this.deviceMetaData = deviceMetaData;
  }
}
