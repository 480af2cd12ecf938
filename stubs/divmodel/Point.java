// Replacement for DivKit's point model: two dimensions.
package divmodel;

public class Point {
   public final Dimension x;
   public final Dimension y;

   public Point(Dimension x, Dimension y) {
      this.x = x;
      this.y = y;
   }
}
