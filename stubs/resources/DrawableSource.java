// Stand-in for an icon source: a drawable or its resource id.
package resources;

import android.graphics.drawable.Drawable;

public interface DrawableSource {
   Drawable getIcon();

   int getIconResource(int id);
}
