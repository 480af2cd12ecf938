// Replacement for the app's tree logger: writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
   public static void log(Object message) {
      Log.i("App", String.valueOf(message));
   }

   public static Tree tag(String tag) {
      return new Tree(tag);
   }

   public static final class Tree {
      private final String tag;

      Tree(String tag) {
         this.tag = tag;
      }

      public void log(Object message) {
         Log.i(tag, String.valueOf(message));
      }
   }
}
