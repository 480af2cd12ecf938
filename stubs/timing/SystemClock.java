// Replacement for the event transport's clock: kind 1 reads the wall clock, any other kind the uptime.
package timing;

public final class SystemClock {
   public final int kind;

   public SystemClock(int kind) {
      this.kind = kind;
   }

   public long getTime() {
      return kind == 1 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
   }
}
