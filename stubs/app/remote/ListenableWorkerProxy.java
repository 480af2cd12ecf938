// Replacement for WorkManager's IListenableWorkerImpl proxy: the remote worker's binder.
package app.remote;

import android.os.IBinder;

public class ListenableWorkerProxy implements ListenableWorkerBinder {
   public final IBinder remote;

   public ListenableWorkerProxy(IBinder remote) {
      this.remote = remote;
   }
}
