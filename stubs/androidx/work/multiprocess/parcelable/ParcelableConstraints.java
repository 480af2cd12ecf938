// Replacement for WorkManager's cross-process constraints: network type and the four device conditions, in that order.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.work.Constraints;
import androidx.work.NetworkType;

public final class ParcelableConstraints {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(26);
  public final Constraints constraints;

  public ParcelableConstraints(Parcel in) {
    constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.values()[in.readInt()])
        .setRequiresBatteryNotLow(in.readInt() != 0)
        .setRequiresCharging(in.readInt() != 0)
        .setRequiresStorageNotLow(in.readInt() != 0)
        .setRequiresDeviceIdle(in.readInt() != 0)
        .build();
  }
}
