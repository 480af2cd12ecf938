// Replacement for Firebase's shared preferences queue: entries kept in memory and stored under one key.
package app.prefs;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public final class PreferencesQueue {
   public final ArrayDeque<String> queue = new ArrayDeque<>();
   public final SharedPreferences preferences;
   public final String queueKey;
   public final String separator;

   public PreferencesQueue(SharedPreferences preferences, String queueKey, String separator) {
      this.preferences = preferences;
      this.queueKey = queueKey;
      this.separator = separator;
   }
}
