// Replacement for the rate dialog's shape factory: a plain rectangle drawable.
package drawables;

import android.graphics.drawable.ShapeDrawable;

public final class ParcelWriter {
   public static ShapeDrawable createShape() {
      return new ShapeDrawable();
   }
}
