// Replacement for DivKit's adaptive max lines attach listener: draws adaptively only while attached.
package maxlines;

import android.view.View;

public class AttachListener implements View.OnAttachStateChangeListener {
   private final AdaptiveMaxLines adaptive;

   public AttachListener(AdaptiveMaxLines adaptive, int kind) {
      this.adaptive = adaptive;
   }

   @Override
   public void onViewAttachedToWindow(View v) {
      adaptive.addPreDrawListener();
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      adaptive.removePreDrawListener();
   }
}
