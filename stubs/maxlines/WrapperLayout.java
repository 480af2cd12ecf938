// Stand-in for DivKit's wrapper layout: the frame a div view sits in.
package maxlines;

import android.content.Context;
import android.widget.FrameLayout;

public class WrapperLayout extends FrameLayout {
   public WrapperLayout(Context context) {
      super(context);
   }
}
