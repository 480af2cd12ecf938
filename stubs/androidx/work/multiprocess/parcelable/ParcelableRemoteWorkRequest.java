// Replacement for WorkManager's cross-process work request: the worker class, the work id and its input data.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.work.Data;

import java.util.UUID;

public final class ParcelableRemoteWorkRequest {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(29);
  public final String workerClassName;
  public final UUID id;
  public final Data inputData;

  public ParcelableRemoteWorkRequest(Parcel in) {
    workerClassName = in.readString();
    id = UUID.fromString(in.readString());
    inputData = new ParcelableData(in).data;
  }
}
