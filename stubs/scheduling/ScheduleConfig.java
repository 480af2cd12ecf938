// Replacement for the event transport's per-priority upload config: delay, maximum delay and conditions.
package scheduling;

import java.util.Set;

public class ScheduleConfig {
   public final long delta;
   public final long maxAllowedDelay;
   public final Set<ScheduleFlag> flags;

   public ScheduleConfig(long delta, long maxAllowedDelay, Set<ScheduleFlag> flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }
}
