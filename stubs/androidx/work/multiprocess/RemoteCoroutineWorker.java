// Replacement for work-multiprocess's coroutine worker: its job is cancelled when its result future is cancelled.
package androidx.work.multiprocess;

import app.compat.TaskRunnable;
import app.concurrent.ResultFuture;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class RemoteCoroutineWorker {
   public final ResultFuture<Object> h = new ResultFuture<>();
   public final Job g = JobKt.Job(null);

   public RemoteCoroutineWorker() {
      h.addListener(new TaskRunnable(this, 5), Runnable::run);
   }
}
