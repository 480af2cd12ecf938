// Replacement for Play services' SafeParcel reader: reads id-tagged, length-framed fields from a Parcel.
package readers;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;

public final class ParcelReader {
  private static final int OBJECT_HEADER = 20293;

  public static int readSize(Parcel parcel, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static int validateObjectHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if ((char) header != OBJECT_HEADER) {
      throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
    }
    return end;
  }

  public static void ensureAtEnd(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
  }

  public static void checkSize(Parcel parcel, int header, int expected) {
    expectSize(parcel, readSize(parcel, header), expected);
  }

  private static void expectSize(Parcel parcel, int size, int expected) {
    if (size != expected) {
      throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
    }
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static long readLong(Parcel parcel, int header) {
    checkSize(parcel, header, 8);
    return parcel.readLong();
  }

  public static float readFloat(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readFloat();
  }

  public static Long readLongObject(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    expectSize(parcel, size, 8);
    return parcel.readLong();
  }

  // A variable-size field: null when its size is 0; afterwards the position is moved to the field's end.
  private static <T> T readFramed(Parcel parcel, int header, Function<Parcel, T> body) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T value = body.apply(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static IBinder readIBinder(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::readStrongBinder);
  }

  public static String createString(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::readString);
  }

  public static ArrayList<String> createStringList(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::createStringArrayList);
  }

  public static String[] createStringArray(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::createStringArray);
  }

  public static byte[] createByteArray(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::createByteArray);
  }

  public static int[] createIntArray(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::createIntArray);
  }

  public static Bundle createBundle(Parcel parcel, int header) {
    return readFramed(parcel, header, Parcel::readBundle);
  }

  public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readFramed(parcel, header, creator::createFromParcel);
  }

  public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readFramed(parcel, header, p -> p.createTypedArray(creator));
  }

  public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readFramed(parcel, header, p -> p.createTypedArrayList(creator));
  }
}
