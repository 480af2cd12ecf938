// Stand-in for the purchase library's utilities: the support helper lookup has no effect.
package com.zipoapps.premiumhelper.util;

public final class PremiumHelperUtils {
   public static void getSupportHelper() {
   }
}
