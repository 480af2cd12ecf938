// Stand-in for the ads SDK's interstitial options: holds what it is given.
package com.google.android.gms.ads.internal;

import android.os.Parcelable;

public final class zzj {
  public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(10);
  public final boolean flag2;
  public final boolean flag3;
  public final String text4;
  public final boolean flag5;
  public final float value6;
  public final int value7;
  public final boolean flag8;
  public final boolean flag9;
  public final boolean flag10;

  public zzj(boolean flag2, boolean flag3, String text4, boolean flag5, float value6, int value7, boolean flag8, boolean flag9, boolean flag10) {
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.text4 = text4;
    this.flag5 = flag5;
    this.value6 = value6;
    this.value7 = value7;
    this.flag8 = flag8;
    this.flag9 = flag9;
    this.flag10 = flag10;
  }
}
