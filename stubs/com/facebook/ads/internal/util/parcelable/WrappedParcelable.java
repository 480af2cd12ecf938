// Stand-in for the Facebook ads SDK's wrapped parcelable: keeps the bytes it was marshalled to.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

public final class WrappedParcelable {
  public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);
  public final byte[] bytes;

  public WrappedParcelable(Parcel parcel) {
    bytes = parcel.createByteArray();
  }
}
