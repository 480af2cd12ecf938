// Stand-in for the messaging library's request deduplicator and service binder: binding completes at once.
package view.textutil;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class ServiceLauncher {
   public final Map<String, Task<?>> requests = new HashMap<>();

   public static Task<Object> bindService(Context context, Intent intent) {
      return Tasks.forResult(null);
   }
}
