// Replacement for androidx.core's layout direction lookup: hands on to the view.
package viewsupport;

import android.view.View;

public final class LayoutDirections {
   public static int getLayoutDirection(View view) {
      return view.getLayoutDirection();
   }
}
