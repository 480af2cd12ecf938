// Replacement for WorkManager's logger under its shrunk member names: hands on to the served logger.
package app.work;

public final class Logger {
   private static final Logger INSTANCE = new Logger();

   public static Logger get() {
      return INSTANCE;
   }

   public void error(String tag, String message) {
      androidx.work.Logger.get().error(tag, message);
   }

   public void debug(String tag, String message) {
      androidx.work.Logger.get().debug(tag, message);
   }

   public void logException(String tag, String message, Throwable error) {
      androidx.work.Logger.get().error(tag, message, error);
   }
}
