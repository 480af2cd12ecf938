// Stand-in for the ads SDK's offline ping service: keeps the contexts it is asked to schedule a sender for.
package app.adutil;

import android.content.Context;
import app.dynamic.ObjectWrapper;
import app.runtime.Services;
import java.util.ArrayList;
import java.util.List;

public class IntentLauncher {
   public final List<ObjectWrapper> scheduled = new ArrayList<>();

   public static IntentLauncher offlinePingService(Context context) {
      return Services.instance.intentLauncher;
   }

   public void scheduleOfflinePingSender(ObjectWrapper context) {
      scheduled.add(context);
   }
}
