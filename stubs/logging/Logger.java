// Replacement for a tagged logger: formats the message and writes it to the Android log.
package logging;

import android.util.Log;

public class Logger {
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

   public void log(String message) {
      Log.i(tag, String.valueOf(message));
   }

   public void error(Throwable error, String message, Object... args) {
      Log.e(tag, args.length == 0 ? message : String.format(message, args), error);
   }
}
