// Stand-in for the purchase library's app-start guard: remembers that the next return to the app is not a new start.
package com.zipoapps.premiumhelper.util;

public final class p_2 {
   public static boolean ignoreNextAppStart;

   public static void v() {
      ignoreNextAppStart = true;
   }
}
