// Replacement for DivKit's radial gradient shader: resolves centre and radius against the box.
package radialshader;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import textshader.GradientCenter;
import work.GradientRadius;

public final class RadialShaderFactory {
   public static Shader create(GradientRadius radius, GradientCenter centerX, GradientCenter centerY, int[] colors, int width, int height) {
      float x = centerX.resolve(width);
      float y = centerY.resolve(height);
      return new RadialGradient(x, y, radius.resolve(x, y, width, height), colors, null, Shader.TileMode.CLAMP);
   }
}
