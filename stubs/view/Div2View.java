// Stand-in for DivKit's card view: a frame; binding.DivView is the same view with its parts.
package view;

import android.content.Context;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
   public Div2View(Context context) {
      super(context);
   }
}
