// Replacement for WorkManager's cross-process foreground request: the work id and the notification to show.
package androidx.work.multiprocess.parcelable;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.work.ForegroundInfo;

public final class ParcelableForegroundRequestInfo {
  public static final Parcelable.Creator CREATOR = new auth.parcel.ParcelCreator(28);
  public final String id;
  public final ForegroundInfo foregroundInfo;

  public ParcelableForegroundRequestInfo(Parcel in) {
    id = in.readString();
    int notificationId = in.readInt();
    int foregroundServiceType = in.readInt();
    foregroundInfo = new ForegroundInfo(notificationId, Notification.CREATOR.createFromParcel(in), foregroundServiceType);
  }
}
