// Stand-in for the coroutines library's Android handler dispatcher: its handler.
package app.coroutines;

import android.os.Handler;

public final class HandlerDispatcher {
   public final Handler handler;

   public HandlerDispatcher(Handler handler) {
      this.handler = handler;
   }
}
