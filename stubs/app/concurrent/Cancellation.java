// Replacement for the futures library's cancelled state: the value a cancelled future holds.
package app.concurrent;

public final class Cancellation {
   public final boolean interrupt;

   public Cancellation(boolean interrupt) {
      this.interrupt = interrupt;
   }
}
