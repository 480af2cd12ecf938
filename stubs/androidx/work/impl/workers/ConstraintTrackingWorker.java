// Replacement for WorkManager's constraint tracking worker under its shrunk field names: runs a delegate worker once its constraints are met.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.compat.TaskRunnable;
import app.concurrent.ResultFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import workconstraints.ConstraintsListener;

public class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsListener {
   public final WorkerParameters c;
   public final Object d = new Object();
   public volatile boolean e;
   public final ResultFuture<ListenableWorker.Result> f = new ResultFuture<>();
   public ListenableWorker g;

   public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
      super(context, parameters);
      c = parameters;
   }

   @Override
   public ListenableFuture<ListenableWorker.Result> startWork() {
      getBackgroundExecutor().execute(new TaskRunnable(this, 4));
      return f;
   }

   @Override
   public void onConstraintsMet(List<?> workSpecs) {
      synchronized (d) {
         e = true;
      }
   }
}
