// Replacement for androidx.core's animation-frame post: hands on to the view.
package views;

import android.view.View;

public final class DiagnosticLogger {
   public static void postOnAnimation(View view, Runnable action) {
      view.postOnAnimation(action);
   }
}
