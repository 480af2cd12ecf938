// Replacement for DivKit's parsing error logger type: an error goes to the Android log unless an implementation takes it.
package j5;

import android.util.Log;

public interface ParsingErrorLogger {
   default void logError(Exception e) {
      Log.e("DivKit", String.valueOf(e.getMessage()), e);
   }
}
