// Replacement for the measurement SDK's preference store: one named SharedPreferences file.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
   private final Context context;
   private final String name;

   public PreferenceStore(Context context, String name) {
      this.context = context;
      this.name = name;
   }

   public SharedPreferences getPreferences() {
      return context.getSharedPreferences(name, Context.MODE_PRIVATE);
   }
}
