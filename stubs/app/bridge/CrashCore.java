// Replacement for the crash reporter's core: its start time and the controller that writes its log.
package app.bridge;

public class CrashCore {
   public final long startTime;
   public final CrashController controller;

   public CrashCore(long startTime, CrashController controller) {
      this.startTime = startTime;
      this.controller = controller;
   }
}
