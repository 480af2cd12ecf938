// Replacement for DivKit's adaptive max lines pre-draw listener.
package maxlines;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   private final AdaptiveMaxLines adaptive;

   public PreDrawListener(AdaptiveMaxLines adaptive, int kind) {
      this.adaptive = adaptive;
   }

   @Override
   public boolean onPreDraw() {
      return adaptive.applyLines();
   }
}
