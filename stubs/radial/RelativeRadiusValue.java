// Replacement for DivKit's relative radial gradient radius: the distance from the centre to a corner or side of the box.
package radial;

import work.GradientRadius;

public class RelativeRadiusValue extends GradientRadius {
   public final RadiusKind kind;

   public RelativeRadiusValue(RadiusKind kind) {
      this.kind = kind;
   }

   @Override
   public float resolve(float centerX, float centerY, int width, int height) {
      float left = Math.abs(centerX);
      float right = Math.abs(width - centerX);
      float top = Math.abs(centerY);
      float bottom = Math.abs(height - centerY);
      switch (kind) {
         case NEAREST_SIDE:
            return Math.min(Math.min(left, right), Math.min(top, bottom));
         case FARTHEST_SIDE:
            return Math.max(Math.max(left, right), Math.max(top, bottom));
         case NEAREST_CORNER:
            return (float) Math.hypot(Math.min(left, right), Math.min(top, bottom));
         default:
            return (float) Math.hypot(Math.max(left, right), Math.max(top, bottom));
      }
   }
}
