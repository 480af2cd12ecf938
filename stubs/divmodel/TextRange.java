// Replacement for DivKit's text range model: a coloured stretch of the text.
package divmodel;

import expression.Expression;

public class TextRange {
   public final Expression<Long> start;
   public final Expression<Long> end;
   public final Expression<Integer> textColor;

   public TextRange(Expression<Long> start, Expression<Long> end, Expression<Integer> textColor) {
      this.start = start;
      this.end = end;
      this.textColor = textColor;
   }
}
