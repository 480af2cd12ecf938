// Replacement for androidx.core's list auto-scroll helper under its shrunk names: running q, first frame o, cancel touch p, scroller c.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class h_2 {
   public boolean q;
   public boolean o;
   public boolean p;
   public final Scroller c = new Scroller();
   public final View e;
   public final ListView s;

   public h_2(ListView target) {
      e = target;
      s = target;
   }

   public boolean e() {
      return s.canScrollList(c.d > 0 ? 1 : -1);
   }

   public static final class Scroller {
      public int rampUpDuration = 500;
      public float d;
      public long e = Long.MIN_VALUE;
      public long f;
      public long g = -1L;
      public float h;
      public int i;

      public float a(long now) {
         if (now < e) return 0f;
         if (g < 0 || now < g) return 0.5f * Math.min(1f, Math.max(0f, (now - e) / (float) rampUpDuration));
         return (1 - h) + h * Math.min(1f, Math.max(0f, (now - g) / (float) i));
      }
   }
}
