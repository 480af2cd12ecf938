// Replacement for the messaging library's direct executor: runs each task at once.
package app.components;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
   @Override
   public void execute(Runnable command) {
      command.run();
   }
}
