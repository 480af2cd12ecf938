// Replacement for Play services' SafeParcel writer: writes id-tagged, length-framed fields that readers.ParcelReader reads.
package writers;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

public final class ParcelWriter {
  // A header with the size left open; finishObjectHeader fills it in. Returns where the content starts.
  public static int beginObjectHeader(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      parcel.writeInt((size << 16) | id);
    }
  }

  // A null value is left out, or written as an empty field when mayWriteNull is set.
  private static void writeFramed(Parcel parcel, int id, Object value, boolean mayWriteNull, Consumer<Parcel> body) {
    if (value == null) {
      if (mayWriteNull) {
        writeHeader(parcel, id, 0);
      }
      return;
    }
    int start = beginObjectHeader(parcel, id);
    body.accept(parcel);
    finishObjectHeader(parcel, start);
  }

  public static void writeString(Parcel parcel, int id, String value, boolean mayWriteNull) {
    writeFramed(parcel, id, value, mayWriteNull, p -> p.writeString(value));
  }

  public static void writeBinder(Parcel parcel, int id, IBinder value) {
    writeFramed(parcel, id, value, false, p -> p.writeStrongBinder(value));
  }

  public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
    writeFramed(parcel, id, value, false, p -> p.writeTypedArray(value, flags));
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    writeFramed(parcel, id, value, false, p -> p.writeBundle(value));
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean mayWriteNull) {
    writeFramed(parcel, id, value, mayWriteNull, p -> value.writeToParcel(p, flags));
  }
}
