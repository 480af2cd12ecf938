// Replacement for WorkManager's cross-process foreground request: reads the work id (nothing shows the notification here).
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableForegroundRequestInfo {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(28);
  public final String id;

  public ParcelableForegroundRequestInfo(Parcel in) {
    id = in.readString();
  }
}
