// Replacement for the logging facade under its shrunk name: tagged messages and errors to the Android log.
package w7;

import android.util.Log;

public final class d_2 {
   private final String tag;

   private d_2(String tag) {
      this.tag = tag;
   }

   public static d_2 e(String tag) {
      return new d_2(tag);
   }

   public void l(String message) {
      Log.i(tag, message);
   }

   public static void c(Throwable error) {
      Log.e("App", String.valueOf(error.getMessage()), error);
   }

   public static void b(String message) {
      Log.e("App", message);
   }
}
