// Stand-in for the preference library's preference: its context, key and click listener.
package androidx.preference;

import android.content.Context;

public class Preference {
   public final Context c;
   private String key;
   private OnPreferenceClickListener clickListener;

   public Preference(Context context) {
      c = context;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
      clickListener = listener;
   }

   public boolean performClick() {
      // The library also skips disabled preferences; here only the listener runs.
      return clickListener != null && clickListener.onPreferenceClick(this);
   }

   public interface OnPreferenceClickListener {
      boolean onPreferenceClick(Preference preference);
   }
}
