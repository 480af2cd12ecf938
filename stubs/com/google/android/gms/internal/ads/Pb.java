// Stand-in for the ads SDK's report logger setup: completes the task with a logger for the context.
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import report.ReportLog;

public class Pb implements Runnable {
   private final Context context;
   private final TaskCompletionSource<Object> source;

   public Pb(Context context, int kind, TaskCompletionSource<Object> source) {
      this.context = context;
      this.source = source;
   }

   @Override
   public void run() {
      source.setResult(new ReportLog(context));
   }
}
