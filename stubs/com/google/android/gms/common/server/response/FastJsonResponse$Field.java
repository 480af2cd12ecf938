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
      int end = ParcelReader.readObjectHeader(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch ((char) header) {
          case 1: field.versionCode = ParcelReader.readInt(parcel, header); break;
          case 2: field.typeIn = ParcelReader.readInt(parcel, header); break;
          case 3: field.typeInArray = ParcelReader.readBoolean(parcel, header); break;
          case 4: field.typeOut = ParcelReader.readInt(parcel, header); break;
          case 5: field.typeOutArray = ParcelReader.readBoolean(parcel, header); break;
          case 6: field.outputFieldName = ParcelReader.createString(parcel, header); break;
          case 7: field.safeParcelFieldId = ParcelReader.readInt(parcel, header); break;
          case 8: field.concreteTypeName = ParcelReader.createString(parcel, header); break;
          case 9: field.converter = (zaa) ParcelReader.createParcelable(parcel, header, zaa.CREATOR); break;
          default: ParcelReader.skipField(parcel, header);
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
  public int typeIn;
  public boolean typeInArray;
  public int typeOut;
  public boolean typeOutArray;
  public String outputFieldName;
  public int safeParcelFieldId;
  public String concreteTypeName;
  public zaa converter;
}
