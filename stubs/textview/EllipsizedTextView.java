// Stand-in for DivKit's ellipsized text view: a text view that holds its custom ellipsis.
package textview;

import android.content.Context;
import android.widget.TextView;

public class EllipsizedTextView extends TextView {
   private CharSequence ellipsis = "\u2026";

   public EllipsizedTextView(Context context) {
      super(context);
   }

   public CharSequence getEllipsis() {
      return ellipsis;
   }

   public void setEllipsis(CharSequence ellipsis) {
      this.ellipsis = ellipsis;
   }
}
