// Replacement for androidx.core's view offset helpers: hands on to the view.
package viewsupport;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewOffsets {
   public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

   public static void offsetLeftAndRight(int offset, View view) {
      view.offsetLeftAndRight(offset);
   }
}
