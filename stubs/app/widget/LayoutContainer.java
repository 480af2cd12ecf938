// Stand-in for a layout container view.
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutContainer extends FrameLayout {
   public LayoutContainer(Context context) {
      super(context);
   }
}
