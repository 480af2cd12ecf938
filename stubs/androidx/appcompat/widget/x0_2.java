// Stand-in for appcompat's drop-down list view under its shrunk name: the pending hover runnable.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class x0_2 extends ListView {
   public Runnable resolveHoverRunnable;

   public x0_2(Context context) {
      super(context);
   }

   @Override
   public void drawableStateChanged() {
      super.drawableStateChanged();
   }
}
