// Stand-in for Play services' app set ID client and its injector factory: its ID task is completed by its caller.
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.f;
import inject.ValueProvider;

public class AppSetIdClient implements ValueProvider {
   public final TaskCompletionSource<Object> info = new TaskCompletionSource<>();

   public AppSetIdClient() {
   }

   public AppSetIdClient(f module, int kind, ValueProvider provider) {
   }

   public Task<Object> getAppSetIdInfo() {
      return info.getTask();
   }

   @Override
   public Object get() {
      return this;
   }
}
