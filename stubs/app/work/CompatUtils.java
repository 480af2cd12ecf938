// Replacement for shrunk androidx.core statics: the API level check and a view group's children.
package app.work;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class CompatUtils {
   public static boolean isAtLeastTiramisu() {
      return Build.VERSION.SDK_INT >= 33;
   }

   /**
    * A copied snapshot here, unlike core-ktx's children, a live sequence.
    */
   public static List<View> children(ViewGroup group) {
      List<View> children = new ArrayList<>();
      for (int i = 0; i < group.getChildCount(); i++) {
         children.add(group.getChildAt(i));
      }
      return children;
   }
}
