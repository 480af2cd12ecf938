// Stand-in for OkHttp's connection pool settings: holds its task runner.
package connection;

import concurrent.TaskRunner;
import java.util.concurrent.TimeUnit;

public class IdleConnectionPool {
   public final TaskRunner runner;

   /**
    * Ignores unit; OkHttp converts the keep-alive duration with it.
    */
   public IdleConnectionPool(TaskRunner runner, TimeUnit unit) {
      this.runner = runner;
   }
}
