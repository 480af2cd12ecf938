// Stand-in for work-multiprocess's RemoteListenableWorker: holds its worker parameters c.
package androidx.work.multiprocess;

import androidx.work.WorkerParameters;

public class RemoteListenableWorker {
   public final WorkerParameters c;

   public RemoteListenableWorker(WorkerParameters c) {
      this.c = c;
   }
}
