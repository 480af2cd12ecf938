// Replacement for the purchase library's preferences: reads stored times.
package M5;

import android.content.SharedPreferences;

public final class TimePreferences {
   private final SharedPreferences preferences;

   public TimePreferences(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   public long getTime(String key) {
      return preferences.getLong(key, 0L);
   }
}
