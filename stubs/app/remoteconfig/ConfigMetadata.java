// Replacement for the remote config metadata: the last fetch status in preferences (1 failed, 2 throttled).
package app.remoteconfig;

import android.content.SharedPreferences;

public final class ConfigMetadata {
   public final Object lock = new Object();
   public final SharedPreferences preferences;

   public ConfigMetadata(SharedPreferences preferences) {
      this.preferences = preferences;
   }

   public void recordFailedFetch() {
      synchronized (lock) {
         preferences.edit().putInt("last_fetch_status", 1).apply();
      }
   }

   public void recordThrottledFetch() {
      synchronized (lock) {
         preferences.edit().putInt("last_fetch_status", 2).apply();
      }
   }
}
