// Replacement for Play services' JSON field descriptor under the name the app imports; reads its own safe-parcel form.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.server.converter.zaa;

import readers.ParcelReader;

public final class FastJsonResponse$Field {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel parcel) {
      FastJsonResponse$Field field = new FastJsonResponse$Field();
      int end = ParcelReader.validateObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
          case 1: field.versionCode = ParcelReader.readInt(parcel, header); break;
          case 9: field.converter = (zaa) ParcelReader.createParcelable(parcel, header, zaa.CREATOR); break;
          // Fields other than 1 and 9 are skipped; Play services' class also reads the field's
          // types, name and ids.
          default: ParcelReader.skipUnknownField(parcel, header);
        }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return field;
    }

    @Override
    public Object[] newArray(int size) {
      return new FastJsonResponse$Field[size];
    }
  };
  public int versionCode;
  public zaa converter;
}
