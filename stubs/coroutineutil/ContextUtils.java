// Replacement for the coroutine context join: job plus context.
package coroutineutil;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ContextUtils {
   public static CoroutineContext combine(Job job, CoroutineContext context) {
      return job.plus(context);
   }
}
