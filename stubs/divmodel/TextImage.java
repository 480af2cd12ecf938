// Replacement for DivKit's inline text image model: its place and size (dp).
package divmodel;

import expression.Expression;

public class TextImage {
   public final Expression<Long> start;
   public final Expression<Long> width;
   public final Expression<Long> height;

   public TextImage(Expression<Long> start, Expression<Long> width, Expression<Long> height) {
      this.start = start;
      this.width = width;
      this.height = height;
   }
}
