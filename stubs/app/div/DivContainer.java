// Replacement for DivKit's container view: a view group with the visitor that releases its children.
package app.div;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.function.Consumer;

public class DivContainer extends FrameLayout {
   public final Consumer<View> releaseViewVisitor;

   public DivContainer(Context context, Consumer<View> releaseViewVisitor) {
      super(context);
      this.releaseViewVisitor = releaseViewVisitor;
   }
}
