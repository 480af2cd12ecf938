// Replacement for DivKit's resolved radial gradient centre; also carries the laid-out check the binder calls on it.
package textshader;

import android.view.View;

public abstract class GradientCenter {
   public static boolean isLaidOut(View view) {
      return view.isLaidOut();
   }

   public abstract float resolve(int size);
}
