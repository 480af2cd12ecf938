// Replacement for WorkManager's ParcelConverters.marshall: the bytes of a parcelable written to a parcel.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelBytes {
   public static byte[] toBytes(Parcelable parcelable) {
      Parcel parcel = Parcel.obtain();
      try {
         parcelable.writeToParcel(parcel, 0);
         return parcel.marshall();
      } finally {
         parcel.recycle();
      }
   }
}
