// Replacement for WorkManager's coroutine worker: its job is cancelled when its result future is cancelled.
package androidx.work;

import app.compat.TaskRunnable;
import app.concurrent.ResultFuture;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CoroutineWorker {
   public final ResultFuture<Object> future = new ResultFuture<>();
   public final Job job = JobKt.Job(null);

   public CoroutineWorker() {
      future.addListener(new TaskRunnable(this, 22), Runnable::run);
   }

   public static void a(CoroutineWorker worker) {
      if (worker.future.isCancelled()) {
         worker.job.cancel(null);
      }
   }
}
