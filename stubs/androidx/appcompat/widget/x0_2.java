// Stand-in for appcompat's drop-down list view under its shrunk names: the pending hover runnable n.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class x0_2 extends ListView {
   public Runnable n;

   public x0_2(Context context) {
      super(context);
   }

   @Override
   public void drawableStateChanged() {
      super.drawableStateChanged();
   }
}
