// Replacement for a drawable cache: a dirty flag and the current drawable, updated on request.
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCache {
   public boolean isDirty;
   public Drawable current;
   public Drawable shown;

   public void update(Drawable drawable, boolean force) {
      shown = drawable;
      if (force && drawable != null) {
         drawable.invalidateSelf();
      }
   }
}
