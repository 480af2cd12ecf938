// Replacement for androidx.activity's fully drawn reporter: reports once no reporter holds it back.
package androidx.activity;

public final class FullyDrawnReporter {
   public final Runnable reportFullyDrawn;
   public int reporterCount;
   public boolean reportedFullyDrawn;

   public FullyDrawnReporter(Runnable reportFullyDrawn) {
      this.reportFullyDrawn = reportFullyDrawn;
   }

   public void fullyDrawnReported() {
      synchronized (this) {
         if (reporterCount == 0 && !reportedFullyDrawn) {
            reportFullyDrawn.run();
            reportedFullyDrawn = true;
         }
      }
   }
}
