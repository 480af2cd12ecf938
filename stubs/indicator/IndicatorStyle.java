// Replacement for DivKit's indicator style: the selected item's shape.
package indicator;

public class IndicatorStyle {
   public final RoundedRectShape shape;

   public IndicatorStyle(RoundedRectShape shape) {
      this.shape = shape;
   }
}
