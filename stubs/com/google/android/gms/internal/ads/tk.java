// Stand-in for the ads SDK's future and trace helpers: an immediate value, and a trace attached to a future with the callback that closes it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class tk {
   public static Object M(String value) {
      return value;
   }

   public static Nq f(Context context, int kind) {
      return new Nq();
   }

   public static void j0(uu future, Qq tracker, Nq trace, boolean flag) {
      future.trace = trace;
      future.callback = new ads.banner.BannerManager(tracker, trace, flag);
   }
}
