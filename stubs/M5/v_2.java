// Replacement for the purchase library's preferences under its shrunk name: reads stored times.
package M5;

import android.content.SharedPreferences;

public final class v_2 {
   private final SharedPreferences preferences;

   public v_2(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   public long b(String key) {
      return preferences.getLong(key, 0L);
   }
}
