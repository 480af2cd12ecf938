// Replacement for DivKit's text ellipsis model.
package divmodel;

import expression.Expression;
import java.util.List;

public class Ellipsis {
   public Expression<String> text;
   public List<TextRange> ranges;
   public List<TextImage> images;
   public List<TextAction> actions;
}
