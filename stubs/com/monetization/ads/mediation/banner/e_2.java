// Stand-in for an ads SDK's mediated banner step, not rebuilt.
package com.monetization.ads.mediation.banner;

public final class e_2 {
   public static void b(d_2 banner) {
   }
}
