// Stand-in for DivKit's expression (the one expression type): holds a constant value, which evaluation returns.
package expression;

public class Expression<T> {
   public final T value;

   public Expression(T value) {
      this.value = value;
   }

   public T evaluate(ExpressionResolver resolver) {
      return value;
   }
}
