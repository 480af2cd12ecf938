// Stand-in for Play services' device orientation request: its creator reads past the object and keeps nothing of it.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;

public final class zzs {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel parcel) {
      parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
      return new zzs();
    }

    @Override
    public Object[] newArray(int size) {
      return new zzs[size];
    }
  };
}
