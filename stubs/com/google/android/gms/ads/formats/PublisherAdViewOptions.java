// Stand-in for the ads SDK's publisher ad view options: holds what it is given.
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcelable;

public final class PublisherAdViewOptions {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(9);
  public final boolean manualImpressionsEnabled;
  public final IBinder appEventListener;
  public final IBinder delegate;

  public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListener, IBinder delegate) {
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    this.appEventListener = appEventListener;
    this.delegate = delegate;
  }
}
