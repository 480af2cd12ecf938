// Replacement for WorkManager's constraints under the names the code reads.
package work;

import android.net.Uri;
import androidx.work.NetworkType;
import java.util.Collections;
import java.util.Set;

public class JobConstraints {
   public static final JobConstraints NONE = new JobConstraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1, -1,
         Collections.emptySet());

   public final NetworkType networkType;
   public final boolean requiresCharging;
   public final boolean requiresDeviceIdle;
   public final boolean requiresBatteryNotLow;
   public final boolean requiresStorageNotLow;
   public final long contentTriggerUpdateDelay;
   public final long contentTriggerMaxDelay;
   public final Set<Uri> contentUriTriggers;

   public JobConstraints(NetworkType networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
         boolean requiresStorageNotLow, long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set<Uri> contentUriTriggers) {
      this.networkType = networkType;
      this.requiresCharging = requiresCharging;
      this.requiresDeviceIdle = requiresDeviceIdle;
      this.requiresBatteryNotLow = requiresBatteryNotLow;
      this.requiresStorageNotLow = requiresStorageNotLow;
      this.contentTriggerUpdateDelay = contentTriggerUpdateDelay;
      this.contentTriggerMaxDelay = contentTriggerMaxDelay;
      this.contentUriTriggers = contentUriTriggers;
   }
}
