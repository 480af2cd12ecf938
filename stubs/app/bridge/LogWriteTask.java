// Replacement for the crash reporter's log write: adds "time message" to the controller's log.
package app.bridge;

public class LogWriteTask implements Runnable {
   private final CrashController controller;
   private final long timestamp;
   private final String message;

   public LogWriteTask(CrashController controller, long timestamp, String message) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.message = message;
   }

   @Override
   public void run() {
      controller.log.add(timestamp + " " + message);
   }
}
