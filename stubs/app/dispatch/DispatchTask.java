// Replacement for WorkManager's delegate result listener: hands the delegate's result on unless constraints became unmet.
package app.dispatch;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.ListenableFuture;

public final class DispatchTask implements Runnable {
   private final Object target;
   private final Object payload;

   public DispatchTask(Object target, int kind, Object payload) {
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void run() {
      ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
      synchronized (worker.d) {
         if (worker.e) {
            worker.f.set(new ListenableWorker.Result.Retry());
         } else {
            worker.f.setFuture((ListenableFuture<?>) payload);
         }
      }
   }
}
