// Stand-in for the preference library's text preference: holds its text.
package androidx.preference;

import android.content.Context;

public class EditTextPreference extends Preference {
   public String text;

   public EditTextPreference(Context context) {
      super(context);
   }
}
