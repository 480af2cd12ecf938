// Replacement for DivKit's fixed radial gradient centre: a position in pixels.
package radial;

import textshader.GradientCenter;

public class FixedCenterValue extends GradientCenter {
   public final float value;

   public FixedCenterValue(float value) {
      this.value = value;
   }

   @Override
   public float resolve(int size) {
      return value;
   }
}
