// Stand-in for the ads SDK's flag registry: the flag keys, all off by default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdFlags {
   public static final Object USE_APP_MEASUREMENT = new Object();
   public static final FlagKey CUSTOM_TAB_SESSION = new FlagKey("launcher_overlay:custom_tab_session", false);
   public static final FlagKey CUSTOM_TAB_OPT_OUT = new FlagKey("launcher_overlay:custom_tab_opt_out", false);
   public static final FlagKey ACTIVITY_TRACKER_TIMEOUT_MS = new FlagKey("activity_tracker:timeout_ms", 3000L);
   public static final FlagKey ADAPTER_ERROR_USE_INTERNAL_CODE = new FlagKey("adapter_error:use_internal_code", false);

   public static void a(Context context) {
   }
}
