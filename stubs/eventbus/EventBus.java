// Stand-in for Firebase's event bus: keeps each subscribed handler with the executor it is to run on.
package eventbus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventBus {
   public final Executor defaultExecutor;
   public final Map<Object, Executor> subscribers = new LinkedHashMap<>();

   public EventBus(Executor defaultExecutor) {
      this.defaultExecutor = defaultExecutor;
   }

   public void subscribe(Executor executor, Object handler) {
      subscribers.put(handler, executor);
   }
}
