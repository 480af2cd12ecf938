// Replacement for the event transport's scheduler config: a clock and the config of each priority.
package scheduling;

import java.util.Map;
import timing.SystemClock;
import transport.EventPriority;

public class SchedulingPolicy {
   public final SystemClock clock;
   public final Map<EventPriority, ScheduleConfig> configs;

   public SchedulingPolicy(SystemClock clock, Map<EventPriority, ScheduleConfig> configs) {
      this.clock = clock;
      this.configs = configs;
   }
}
