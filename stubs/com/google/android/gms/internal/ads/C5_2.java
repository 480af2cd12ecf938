// Stand-in for the ads SDK's flag registry: the flag keys, all off by default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class C5_2 {
   public static final Object r7 = new Object();
   public static final z5_2 K3 = new z5_2("launcher_overlay:custom_tab_session", false);
   public static final z5_2 L3 = new z5_2("launcher_overlay:custom_tab_opt_out", false);

   public static void a(Context context) {
   }
}
