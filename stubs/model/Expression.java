// Stand-in for DivKit's expression: a constant value.
package model;

import expression.ExpressionResolver;

public class Expression {
   public final Object value;

   public Expression(Object value) {
      this.value = value;
   }

   public Object evaluate(ExpressionResolver resolver) {
      return value;
   }
}
