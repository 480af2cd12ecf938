// Replacement for androidx.core's list auto-scroll helper under its shrunk name: whether it animates, the first-frame reset, the pending touch cancel and its scroller.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class h_2 {
   public boolean animating;
   public boolean needsReset;
   public boolean needsCancel;
   public final Scroller scroller = new Scroller();
   public final View target;
   public final ListView listView;

   public h_2(ListView target) {
      this.target = target;
      listView = target;
   }

   public boolean canTargetScroll() {
      return listView.canScrollList(scroller.targetVelocity > 0 ? 1 : -1);
   }

   public static final class Scroller {
      public int rampUpDuration = 500;
      public float targetVelocity;
      public long startTime = Long.MIN_VALUE;
      public long deltaTime;
      public long stopTime = -1L;
      public float stopValue;
      public int effectiveRampDown;

      public float getValueAt(long now) {
         if (now < startTime) return 0f;
         if (stopTime < 0 || now < stopTime) return 0.5f * Math.min(1f, Math.max(0f, (now - startTime) / (float) rampUpDuration));
         return (1 - stopValue) + stopValue * Math.min(1f, Math.max(0f, (now - stopTime) / (float) effectiveRampDown));
      }
   }
}
