// Stand-in for the ads SDK's disabled report logger setup: completes the task with no logger.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Jk implements Runnable {
   private final TaskCompletionSource<Object> source;

   public Jk(TaskCompletionSource<Object> source, int kind) {
      this.source = source;
   }

   @Override
   public void run() {
      source.setResult(null);
   }
}
