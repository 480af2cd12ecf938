// Replacement for WorkManager's parcelable work continuation: writes the chain it carries.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import workparcel.WorkChainInfo;

public class ParcelableWorkContinuationImpl implements Parcelable {
   public WorkChainInfo c;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(c.name);
   }
}
