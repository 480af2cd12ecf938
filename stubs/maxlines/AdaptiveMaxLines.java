// Replacement for DivKit's adaptive max lines: before drawing, cuts the text to maxLines only when at least minHiddenLines more would be hidden.
package maxlines;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class AdaptiveMaxLines {
   public final TextView textView;
   public AdaptiveMaxLinesParams params;
   public AttachListener attachListener;
   public PreDrawListener preDrawListener;

   public AdaptiveMaxLines(TextView textView) {
      this.textView = textView;
   }

   public void addPreDrawListener() {
      if (preDrawListener == null) {
         preDrawListener = new PreDrawListener(this, 0);
         textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
      }
   }

   public void removePreDrawListener() {
      if (preDrawListener != null) {
         textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
         preDrawListener = null;
      }
   }

   boolean applyLines() {
      Layout layout = textView.getLayout();
      if (params == null || layout == null) {
         return true;
      }
      CharSequence text = textView.getText();
      int lines = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), layout.getWidth()).build().getLineCount();
      int maxLines = lines > params.maxLines + params.minHiddenLines ? params.maxLines : Integer.MAX_VALUE;
      if (textView.getMaxLines() == maxLines) {
         return true;
      }
      textView.setMaxLines(maxLines);
      return false;
   }
}
