// Stand-in for DivKit's expression, also as app.expression's type: holds a constant value, which evaluation returns.
package expression;

public class Expression<T> implements app.expression.Expression<T> {
   public final T value;

   public Expression(T value) {
      this.value = value;
   }

   /**
    * The resolver is ignored, unlike DivKit, where a mutable expression is evaluated against the
    * resolver's variables.
    */
   @Override
   public T evaluate(app.expression.ExpressionResolver resolver) {
      return value;
   }
}
