// Replacement for DivKit's text shadow model.
package divmodel;

import expression.Expression;

public class Shadow {
   public final Expression<Double> alpha;
   public final Expression<Long> blur;
   public final Expression<Integer> color;
   public final Point offset;

   public Shadow(Expression<Double> alpha, Expression<Long> blur, Expression<Integer> color, Point offset) {
      this.alpha = alpha;
      this.blur = blur;
      this.color = color;
      this.offset = offset;
   }
}
