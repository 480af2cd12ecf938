// Replacement for DivKit's rounded rectangle indicator shape: colour, size and stroke.
package indicator;

public class RoundedRectShape {
   public final int color;
   public final RoundedRectItemSize itemSize;
   public final float strokeWidth;
   public final int strokeColor;

   public RoundedRectShape(int color, RoundedRectItemSize itemSize, float strokeWidth, int strokeColor) {
      this.color = color;
      this.itemSize = itemSize;
      this.strokeWidth = strokeWidth;
      this.strokeColor = strokeColor;
   }

   public int v() {
      return color;
   }
}
