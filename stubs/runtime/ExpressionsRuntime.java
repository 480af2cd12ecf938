// Replacement for DivKit's expressions runtime: a card's resolver, variables and triggers.
package runtime;

import controller.VariableController;
import triggers.TriggersController;

public class ExpressionsRuntime {
   public final ExpressionResolverImpl expressionResolver;
   public final VariableController variableController;
   public final TriggersController triggersController;
   public boolean released;

   public ExpressionsRuntime(ExpressionResolverImpl expressionResolver, VariableController variableController,
         TriggersController triggersController) {
      this.expressionResolver = expressionResolver;
      this.variableController = variableController;
      this.triggersController = triggersController;
   }
}
