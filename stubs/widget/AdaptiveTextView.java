// Replacement for DivKit's line-height text view: a text view that holds its adaptive max lines.
package widget;

import android.content.Context;
import android.widget.TextView;
import maxlines.AdaptiveMaxLines;

public class AdaptiveTextView extends TextView {
   private AdaptiveMaxLines adaptiveMaxLines;

   public AdaptiveTextView(Context context) {
      super(context);
   }

   public AdaptiveMaxLines getAdaptiveMaxLines() {
      return adaptiveMaxLines;
   }

   public void setAdaptiveMaxLines(AdaptiveMaxLines adaptiveMaxLines) {
      this.adaptiveMaxLines = adaptiveMaxLines;
   }
}
