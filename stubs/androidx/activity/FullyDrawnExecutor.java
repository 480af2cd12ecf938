// Replacement for androidx.activity's fully drawn report executor: runs the posted report once.
package androidx.activity;

public final class FullyDrawnExecutor {
   public Runnable pendingReport;

   public static void runPending(FullyDrawnExecutor executor) {
      if (executor.pendingReport != null) {
         executor.pendingReport.run();
         executor.pendingReport = null;
      }
   }
}
