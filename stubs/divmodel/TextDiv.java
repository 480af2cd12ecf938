// Replacement for DivKit's text div model: the fields the text binder reads.
package divmodel;

import expression.Expression;
import java.util.List;

public class TextDiv {
   public Expression<String> text;
   public Expression<Long> fontSize;
   public Expression<SizeUnit> fontSizeUnit;
   public Expression<String> fontFamily;
   public Expression<Long> lineHeight;
   public List<TextRange> ranges;
   public List<TextAction> actions;
   public Ellipsis ellipsis;
}
