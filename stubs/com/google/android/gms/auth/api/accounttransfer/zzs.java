// Stand-in for Play services' sign-in account transfer progress: holds what it is given.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import java.util.ArrayList;

public final class zzs {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(5);
  public final int version;
  public final ArrayList<String> registered;
  public final ArrayList<String> inProgress;
  public final ArrayList<String> succeeded;
  public final ArrayList<String> failed;
  public final ArrayList<String> escrowed;

  public zzs(int version, ArrayList<String> registered, ArrayList<String> inProgress, ArrayList<String> succeeded, ArrayList<String> failed, ArrayList<String> escrowed) {
    this.version = version;
    this.registered = registered;
    this.inProgress = inProgress;
    this.succeeded = succeeded;
    this.failed = failed;
    this.escrowed = escrowed;
  }
}
