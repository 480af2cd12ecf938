// Replacement for a drawable cache: a dirty flag, the current drawable and the one last shown.
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCache {
   public boolean isDirty;
   public Drawable current;
   public Drawable shown;

   public void update(Drawable drawable, boolean force) {
      shown = drawable;
   }
}
