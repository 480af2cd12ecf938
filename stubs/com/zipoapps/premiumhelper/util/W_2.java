// Replacement for the purchase library's time capping: a capping period, the last time the action ran, and whether it passes at once.
package com.zipoapps.premiumhelper.util;

public final class W_2 {
   public final long a;
   public final long b;
   public final boolean c;

   public W_2(long cappingMillis, long lastTimeMillis, boolean passFirst) {
      a = cappingMillis;
      b = lastTimeMillis;
      c = passFirst;
   }
}
