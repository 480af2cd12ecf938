// Stand-in for ViewPager2 under its shrunk names: current item, user-input flag t and the page change d.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class p_2 extends FrameLayout {
   public boolean t = true;
   private int currentItem;

   public p_2(Context context) {
      super(context);
   }

   public int getCurrentItem() {
      return currentItem;
   }

   public void d(int item, boolean smoothScroll) {
      currentItem = item;
   }
}
