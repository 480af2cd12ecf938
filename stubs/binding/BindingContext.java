// Replacement for DivKit's binding context: the resolver a binding evaluates with.
package binding;

import expression.ExpressionResolver;

public class BindingContext {
   public final ExpressionResolver expressionResolver;

   public BindingContext(ExpressionResolver expressionResolver) {
      this.expressionResolver = expressionResolver;
   }
}
