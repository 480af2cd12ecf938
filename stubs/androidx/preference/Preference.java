// Stand-in for the preference library's preference: its context and click listener.
package androidx.preference;

import android.content.Context;

public class Preference {
   public final Context c;

   public Preference(Context context) {
      c = context;
   }

   public interface OnPreferenceClickListener {
      boolean onPreferenceClick(Preference preference);
   }
}
