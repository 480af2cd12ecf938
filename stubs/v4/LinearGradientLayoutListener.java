// Replacement for DivKit's deferred linear text gradient: after the next layout it removes itself and sets the shader.
package v4;

import android.view.View;
import android.widget.TextView;
import java.util.List;
import textshader.LinearShaderFactory;
import view.textutil.TextViewBinder;

public class LinearGradientLayoutListener implements View.OnLayoutChangeListener {
   private final TextView view;
   private final long angle;
   private final List<Integer> colors;
   private final TextViewBinder binder;

   public LinearGradientLayoutListener(TextView view, long angle, List<Integer> colors, TextViewBinder binder) {
      this.view = view;
      this.angle = angle;
      this.colors = colors;
      this.binder = binder;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      v.removeOnLayoutChangeListener(this);
      int[] values = colors.stream().mapToInt(Integer::intValue).toArray();
      view.getPaint().setShader(LinearShaderFactory.create(angle, values, TextViewBinder.availableTextWidth(binder, view),
            view.getHeight() - view.getPaddingBottom() - view.getPaddingTop()));
   }
}
