// Replacement for DivKit's rounded rectangle indicator item size.
package indicator;

import common.CommonBase;

public class RoundedRectItemSize extends CommonBase {
   public final float itemWidth;
   public final float itemHeight;
   public final float cornerRadius;

   public RoundedRectItemSize(float itemWidth, float itemHeight, float cornerRadius) {
      this.itemWidth = itemWidth;
      this.itemHeight = itemHeight;
      this.cornerRadius = cornerRadius;
   }
}
