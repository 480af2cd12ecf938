// Stand-in for the ads SDK's ad view options: holds what it is given.
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcelable;

public final class AdManagerAdViewOptions {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(8);
  public final boolean manualImpressionsEnabled;
  public final IBinder delegate;

  public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delegate) {
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    this.delegate = delegate;
  }
}
