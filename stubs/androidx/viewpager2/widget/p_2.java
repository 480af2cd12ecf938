// Stand-in for ViewPager2 under its shrunk name: current item, user-input flag and the page change.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class p_2 extends FrameLayout {
   public boolean userInputEnabled = true;
   private int currentItem;

   public p_2(Context context) {
      super(context);
   }

   public int getCurrentItem() {
      return currentItem;
   }

   public void setCurrentItemInternal(int item, boolean smoothScroll) {
      currentItem = item;
   }
}
