// Replacement for WorkManager's cross-process data payload: a Data rebuilt from its serialized bytes.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.work.Data;

public final class ParcelableData {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(27);
  public final Data data;

  public ParcelableData(Parcel in) {
    data = Data.fromByteArray(in.createByteArray());
  }
}
