// Stand-in for the ads SDK's flag registry: the flag keys, all off by default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdFlags {
   public static final Object r7 = new Object();
   public static final z5_2 K3 = new z5_2("launcher_overlay:custom_tab_session", false);
   public static final z5_2 L3 = new z5_2("launcher_overlay:custom_tab_opt_out", false);
   public static final z5_2 F0 = new z5_2("activity_tracker:timeout_ms", 3000L);
   public static final z5_2 y4 = new z5_2("adapter_error:use_internal_code", false);

   public static void a(Context context) {
   }
}
