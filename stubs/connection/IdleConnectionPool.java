// Replacement for OkHttp's connection pool settings: at most 5 idle connections, each kept 5 time units.
package connection;

import concurrent.TaskRunner;
import java.util.concurrent.TimeUnit;

public class IdleConnectionPool {
   public final TaskRunner runner;
   public final int maxIdleConnections = 5;
   public final long keepAliveNanos;

   public IdleConnectionPool(TaskRunner runner, TimeUnit unit) {
      this.runner = runner;
      keepAliveNanos = unit.toNanos(5);
   }
}
