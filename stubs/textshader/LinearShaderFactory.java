// Replacement for DivKit's linear gradient shader: colours along a line through the box centre at the given angle (0 = left to right, 90 = bottom to top).
package textshader;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class LinearShaderFactory {
   public static Shader create(long angle, int[] colors, int width, int height) {
      double radians = Math.toRadians(angle);
      float cos = (float) Math.cos(radians);
      float sin = (float) Math.sin(radians);
      float half = (Math.abs(width * cos) + Math.abs(height * sin)) / 2f;
      float cx = width / 2f;
      float cy = height / 2f;
      return new LinearGradient(cx - cos * half, cy + sin * half, cx + cos * half, cy - sin * half, colors, null, Shader.TileMode.CLAMP);
   }
}
