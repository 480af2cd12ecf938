// Replacement for the purchase library's time capping: a capping period, the last time the action ran, and whether it passes at once.
package com.zipoapps.premiumhelper.util;

public final class TimeCapping {
   public final long cappingMillis;
   public final long lastTimeMillis;
   public final boolean passFirst;

   public TimeCapping(long cappingMillis, long lastTimeMillis, boolean passFirst) {
      this.cappingMillis = cappingMillis;
      this.lastTimeMillis = lastTimeMillis;
      this.passFirst = passFirst;
   }
}
