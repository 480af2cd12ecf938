// Replacement for the crash reporter's task wait: waits up to 4 s for a task.
package crash;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwait {
   public static Object await(Future<?> task) throws Exception, TimeoutException {
      return task.get(4, TimeUnit.SECONDS);
   }
}
