// Stand-in for the ads SDK's serial task queue: the queued items, the running one and its state.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class QE {
   public Object g;
   public final ArrayDeque<Object> f = new ArrayDeque<>();
   public int c;

   public void f() {
      g = f.pollFirst();
   }
}
