// Replacement for the app's tree logger: writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
   public static void log(Object message) {
      Log.i("App", String.valueOf(message));
   }
}
