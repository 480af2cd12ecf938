// Stand-in for the purchase, ads and onboarding library's scoped ad-provider processor: keeps its scope.
package app.scoped;

import app.processing.Processor;
import kotlinx.coroutines.C_2;

public class ScopedProcessor implements Processor {
   public final C_2 scope;

   public ScopedProcessor(C_2 scope) {
      this.scope = scope;
   }
}
