// Replacement for DivKit's dimension model: a value with its unit.
package divmodel;

import expression.Expression;

public class Dimension {
   public final Expression<SizeUnit> unit;
   public final Expression<Double> value;

   public Dimension(Expression<SizeUnit> unit, Expression<Double> value) {
      this.unit = unit;
      this.value = value;
   }
}
