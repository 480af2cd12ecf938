// Stand-in for the ads SDK's executor service: runs a task at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ib implements Executor {
   @Override
   public void execute(Runnable task) {
      task.run();
   }
}
