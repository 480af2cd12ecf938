// Replacement for DivKit's fixed radial gradient radius: a length in pixels.
package radial;

import work.GradientRadius;

public class FixedRadiusValue extends GradientRadius {
   public final float value;

   public FixedRadiusValue(float value) {
      this.value = value;
   }

   @Override
   public float resolve(float centerX, float centerY, int width, int height) {
      return value;
   }
}
