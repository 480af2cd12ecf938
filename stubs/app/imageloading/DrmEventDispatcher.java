// Stand-in for the ads SDK's copy of ExoPlayer's DRM event dispatcher: its listeners and media period.
package app.imageloading;

import com.google.android.gms.internal.ads.YD;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrmEventDispatcher {
   public final CopyOnWriteArrayList<Object> d;
   public final YD mediaPeriodId;

   public DrmEventDispatcher(CopyOnWriteArrayList<Object> d, YD mediaPeriodId, boolean unused) {
      this.d = d;
      this.mediaPeriodId = mediaPeriodId;
   }
}
