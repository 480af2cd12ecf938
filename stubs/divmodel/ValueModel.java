// Replacement for DivKit's single-value gradient models (fixed and relative centre and radius).
package divmodel;

import expression.Expression;

public class ValueModel<T> {
   public final Expression<T> value;

   public ValueModel(Expression<T> value) {
      this.value = value;
   }
}
