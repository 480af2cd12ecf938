// Replacement for the media player's handler executor: runs each task on the handler's thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import java.util.concurrent.Executor;

public class J1_2 implements Executor {
   private final Handler handler;

   public J1_2(Handler handler, int kind) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      handler.post(command);
   }
}
