// Stand-in for the consent SDK's storage: holds the preferences that consent values are written to.
package app.consent;

import android.content.SharedPreferences;

public class ConsentStorage {
   public final SharedPreferences preferences;

   public ConsentStorage(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
