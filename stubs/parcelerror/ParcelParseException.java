// Replacement for Play services' SafeParcel parse error: thrown when a parcel does not hold the framing it claims.
package parcelerror;

import android.os.Parcel;

public class ParcelParseException extends RuntimeException {
  public ParcelParseException(String message, Parcel parcel) {
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }
}
