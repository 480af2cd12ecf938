// Replacement for the handler executor: runs each task by posting it to the handler.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerPostExecutor implements Executor {
   private final Handler handler;

   public HandlerPostExecutor(Handler handler, int kind) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      handler.post(command);
   }
}
