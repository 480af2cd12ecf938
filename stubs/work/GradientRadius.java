// Replacement for DivKit's resolved radial gradient radius.
package work;

public abstract class GradientRadius {
   public abstract float resolve(float centerX, float centerY, int width, int height);
}
