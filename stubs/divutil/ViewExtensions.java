// Replacement for DivKit's view extensions: unit conversion, font size, letter spacing and gravity.
package divutil;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import divmodel.Dimension;
import divmodel.HorizontalAlignment;
import divmodel.SizeUnit;
import divmodel.VerticalAlignment;
import expression.ExpressionResolver;

public final class ViewExtensions {
   public static int typedValueUnit(SizeUnit unit) {
      switch (unit) {
         case SP:
            return TypedValue.COMPLEX_UNIT_SP;
         case PX:
            return TypedValue.COMPLEX_UNIT_PX;
         default:
            return TypedValue.COMPLEX_UNIT_DIP;
      }
   }

   public static void applyFontSize(TextView view, int fontSize, SizeUnit unit) {
      view.setTextSize(typedValueUnit(unit), fontSize);
   }

   public static void applyLetterSpacing(TextView view, double letterSpacing, int fontSize) {
      view.setLetterSpacing((float) (letterSpacing / fontSize));
   }

   public static int evaluateGravity(HorizontalAlignment horizontal, VerticalAlignment vertical) {
      int h;
      switch (horizontal) {
         case CENTER:
            h = Gravity.CENTER_HORIZONTAL;
            break;
         case RIGHT:
            h = Gravity.RIGHT;
            break;
         case START:
            h = Gravity.START;
            break;
         case END:
            h = Gravity.END;
            break;
         default:
            h = Gravity.LEFT;
      }
      int v;
      switch (vertical) {
         case CENTER:
            v = Gravity.CENTER_VERTICAL;
            break;
         case BOTTOM:
            v = Gravity.BOTTOM;
            break;
         default:
            v = Gravity.TOP;
      }
      return h | v;
   }

   public static float dpToPx(Long value, DisplayMetrics metrics) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
   }

   public static float toPx(Dimension dimension, DisplayMetrics metrics, ExpressionResolver resolver) {
      return TypedValue.applyDimension(typedValueUnit(dimension.unit.evaluate(resolver)),
            dimension.value.evaluate(resolver).floatValue(), metrics);
   }
}
