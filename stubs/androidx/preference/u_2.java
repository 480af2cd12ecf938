// Stand-in for the preference library's group adapter: its handler and sync runnable.
package androidx.preference;

import android.os.Handler;

public class u_2 {
   public final Handler n;
   public final Runnable o;

   public u_2(Handler n, Runnable o) {
      this.n = n;
      this.o = o;
   }
}
