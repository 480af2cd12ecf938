// Stand-in for the preference library's group adapter: its handler and sync runnable; j rebuilds its visible list from its source.
package androidx.preference;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class u_2 {
   public final Handler n;
   public final Runnable o;
   public final List<Object> source = new ArrayList<>();
   public final List<Object> visible = new ArrayList<>();

   public u_2(Handler n, Runnable o) {
      this.n = n;
      this.o = o;
   }

   public void j() {
      visible.clear();
      visible.addAll(source);
   }
}
