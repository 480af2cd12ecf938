// Replacement for DivKit's deferred radial text gradient: after the next layout it removes itself and sets the shader.
package v4;

import android.view.View;
import android.widget.TextView;
import java.util.List;
import radialshader.RadialShaderFactory;
import textshader.GradientCenter;
import view.textutil.TextViewBinder;
import work.GradientRadius;

public class RadialGradientLayoutListener implements View.OnLayoutChangeListener {
   private final TextView view;
   private final GradientRadius radius;
   private final GradientCenter centerX;
   private final GradientCenter centerY;
   private final List<Integer> colors;
   private final TextViewBinder binder;

   public RadialGradientLayoutListener(TextView view, GradientRadius radius, GradientCenter centerX, GradientCenter centerY,
         List<Integer> colors, TextViewBinder binder) {
      this.view = view;
      this.radius = radius;
      this.centerX = centerX;
      this.centerY = centerY;
      this.colors = colors;
      this.binder = binder;
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      v.removeOnLayoutChangeListener(this);
      int[] values = colors.stream().mapToInt(Integer::intValue).toArray();
      view.getPaint().setShader(RadialShaderFactory.create(radius, centerX, centerY, values,
            TextViewBinder.availableTextWidth(binder, view), view.getHeight() - view.getPaddingBottom() - view.getPaddingTop()));
   }
}
