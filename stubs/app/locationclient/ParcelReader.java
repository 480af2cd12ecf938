// Replacement for Google Play services' parcel reader: a presence flag, then the object.
package app.locationclient;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader {
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
