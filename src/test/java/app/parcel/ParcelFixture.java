package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import writers.ParcelWriter;

// Shared by the parcel creator tests: a parcel that fields are written into and read back from through a creator.
@RunWith(RobolectricTestRunner.class)
public abstract class ParcelFixture {
  /**
   * JUnit builds a fresh instance per test, so each test gets its own parcel. read rewinds it
   * before use.
   */
  protected final Parcel parcel = Parcel.obtain();

  /**
   * Writes one int field as a header of size 4 followed by the value.
   */
  protected void putInt(int id, int value) {
    ParcelWriter.writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  /**
   * Rewinds first, so the creator always reads from offset 0 whatever was written last.
   */
  protected Object read(Parcelable.Creator creator) {
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }
}
