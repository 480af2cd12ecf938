// Stand-in for the consent SDK's background dispatcher: holds the executor that form actions start on.
package app.consent;

import java.util.concurrent.Executor;

public class ActionDispatcher {
   public final Executor executor;

   public ActionDispatcher(Executor executor) {
      this.executor = executor;
   }
}
