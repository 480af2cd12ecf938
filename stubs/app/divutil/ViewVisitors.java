// Replacement for DivKit's view visitor walk: visits a view's subtree, children first.
package app.divutil;

import android.view.View;
import android.view.ViewGroup;
import java.util.function.Consumer;

public final class ViewVisitors {
   public static void visit(Consumer<View> visitor, View view) {
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            visit(visitor, group.getChildAt(i));
         }
      }
      visitor.accept(view);
   }
}
