// Stand-in for the preference library's group: how many children show before "expand".
package androidx.preference;

import android.content.Context;

public class PreferenceGroup extends Preference {
   public int T;

   public PreferenceGroup(Context context) {
      super(context);
   }
}
