// Replacement for DivKit's doOnActualLayout listener: after the next layout it removes itself and flushes the pending actions.
package layout;

import android.view.View;
import view.textutil.TextViewBinder;

public class LayoutChangeRunner implements View.OnLayoutChangeListener {
   private final TextViewBinder binder;

   public LayoutChangeRunner(TextViewBinder binder, int kind) {
      this.binder = binder;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      v.removeOnLayoutChangeListener(this);
      binder.flushPending();
   }
}
