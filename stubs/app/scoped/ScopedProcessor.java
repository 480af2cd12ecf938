// Stand-in for the purchase, ads and onboarding library's scoped ad-provider processor: keeps its scope.
package app.scoped;

import app.processing.Processor;
import kotlinx.coroutines.CoroutineScope;

public class ScopedProcessor implements Processor {
   public final CoroutineScope scope;

   public ScopedProcessor(CoroutineScope scope) {
      this.scope = scope;
   }
}
