// Replacement for the ads SDK's report continuation: sends the built report to the logger the task gave.
package report;

import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ReportContinuation implements Continuation<Object, Boolean> {
   private final r2_2.Builder builder;
   private final int importance;

   public ReportContinuation(r2_2.Builder builder, int importance, int kind) {
      this.builder = builder;
      this.importance = importance;
   }

   @Override
   public Boolean then(Task<Object> task) {
      ((ReportLog) task.getResult()).send(builder.d, importance);
      return true;
   }
}
