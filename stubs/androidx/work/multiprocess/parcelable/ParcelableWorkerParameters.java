// Replacement for work-multiprocess's ParcelableWorkerParameters: writes a worker's id, input, tags and attempts.
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.work.WorkerParameters;
import java.util.ArrayList;

public class ParcelableWorkerParameters implements Parcelable {
   private final WorkerParameters parameters;

   public ParcelableWorkerParameters(WorkerParameters parameters) {
      this.parameters = parameters;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(parameters.getId().toString());
      parcel.writeByteArray(parameters.getInputData().toByteArray());
      parcel.writeStringList(new ArrayList<>(parameters.getTags()));
      parcel.writeInt(parameters.getRunAttemptCount());
      parcel.writeInt(parameters.getGeneration());
   }
}
