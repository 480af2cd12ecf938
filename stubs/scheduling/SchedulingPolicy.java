// Replacement for the event transport's scheduler config: the config of each priority (nothing reads the clock here).
package scheduling;

import java.util.Map;
import timing.SystemClock;
import transport.EventPriority;

public class SchedulingPolicy {
   public final Map<EventPriority, ScheduleConfig> configs;

   public SchedulingPolicy(SystemClock clock, Map<EventPriority, ScheduleConfig> configs) {
      this.configs = configs;
   }
}
