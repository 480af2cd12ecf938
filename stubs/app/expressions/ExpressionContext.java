// Stand-in for DivKit's expression runtime context: its stored values controller.
package app.expressions;

public final class ExpressionContext {
   public final Object storedValues;

   public ExpressionContext(Object storedValues) {
      this.storedValues = storedValues;
   }
}
