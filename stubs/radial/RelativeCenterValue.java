// Replacement for DivKit's relative radial gradient centre: a fraction of the size.
package radial;

import textshader.GradientCenter;

public class RelativeCenterValue extends GradientCenter {
   public final float value;

   public RelativeCenterValue(float value) {
      this.value = value;
   }

   @Override
   public float resolve(int size) {
      return value * size;
   }
}
