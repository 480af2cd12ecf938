// Stand-in for a UI library's layout container view (an Android FrameLayout).
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class LayoutContainer extends FrameLayout {
   public LayoutContainer(Context context) {
      super(context);
   }
}
