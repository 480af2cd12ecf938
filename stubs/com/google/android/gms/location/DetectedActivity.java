// Stand-in for Play services' detected activity: holds the type and confidence its creator reads.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;

public final class DetectedActivity {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel parcel) {
      DetectedActivity activity = new DetectedActivity();
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
          case 1: activity.type = ParcelReader.readInt(parcel, header); break;
          case 2: activity.confidence = ParcelReader.readInt(parcel, header); break;
          default: ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return activity;
    }

    @Override
    public Object[] newArray(int size) {
      return new DetectedActivity[size];
    }
  };
  public int type;
  public int confidence;
}
