// Replacement for kotlinx-coroutines builders: a supervisor job, a scope and launch.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class F_2 {
   public static CoroutineScope b(CoroutineContext context) {
      return CoroutineScopeKt.CoroutineScope(context);
   }

   public static Job d() {
      return SupervisorKt.SupervisorJob(null);
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
      return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
            start != null ? start : CoroutineStart.DEFAULT, block);
   }
}
