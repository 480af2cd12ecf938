// Stand-in for emoji2's text view helper: the text view it serves.
package text;

import android.widget.TextView;

public class TextViewHelper {
   public final TextView textView;

   public TextViewHelper(TextView textView) {
      this.textView = textView;
   }
}
