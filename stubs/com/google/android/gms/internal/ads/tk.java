// Stand-in for the ads SDK's future and trace helpers: an immediate value, and a trace attached to a future with the callback that closes it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class tk {
   public static Object M(String value) {
      return value;
   }

   public static TimingTrace newTrace(Context context, int kind) {
      return new TimingTrace();
   }

   public static void attachTrace(uu future, RequestTracker tracker, TimingTrace trace, boolean flag) {
      future.trace = trace;
      future.callback = new ads.banner.BannerManager(tracker, trace, flag);
   }
}
