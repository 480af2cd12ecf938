// Replacement for androidx.core's list view scroll helper: hands on to the list view.
package androidx.core.widget;

import android.widget.ListView;

public final class i_2 {
   public static void b(ListView listView, int y) {
      listView.scrollListBy(y);
   }
}
