// Stand-in for DivKit's binding context: the root view and the expression resolver.
package binding;

import expression.ExpressionResolver;

public class BindingContext {
   public final DivView rootView;
   public final ExpressionResolver expressionResolver;

   public BindingContext(DivView rootView, ExpressionResolver expressionResolver) {
      this.rootView = rootView;
      this.expressionResolver = expressionResolver;
   }
}
