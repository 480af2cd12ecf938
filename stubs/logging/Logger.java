// Replacement for the app's tree logger: writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
   private final String tag;

   private Logger(String tag) {
      this.tag = tag;
   }

   public static void log(Object message) {
      Log.i("App", String.valueOf(message));
   }

   public static Logger tag(String tag) {
      return new Logger(tag);
   }

   public void debug(String message) {
      Log.d(tag, message);
   }
}
