// Replacement for the analytics library's session counters: counters kept in memory for one session.
package events;

import java.util.HashMap;
import java.util.Map;
import storage.CounterStorage;

public class SessionCounters implements CounterStorage {
   public final boolean foreground;
   private final Map<String, Counter> counters = new HashMap<>();

   public SessionCounters(boolean foreground) {
      this.foreground = foreground;
   }

   public void increment(Counter counter) {
      Counter stored = counters.get(counter.namespace + "#" + counter.name);
      counter.value = (stored == null ? 0 : stored.value) + 1;
      counter.lastUpdate = System.currentTimeMillis();
      counters.put(counter.namespace + "#" + counter.name, counter);
   }

   @Override
   public Counter lookup(Counter counter) {
      return counters.get(counter.namespace + "#" + counter.name);
   }

   @Override
   public void reset(Counter counter) {
      counter.value = 0;
      counter.lastUpdate = System.currentTimeMillis();
      counters.put(counter.namespace + "#" + counter.name, counter);
   }
}
