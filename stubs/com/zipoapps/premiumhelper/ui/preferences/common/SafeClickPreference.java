// Stand-in for the purchase library's throttled preference: wraps its click listener in the throttling role.
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import androidx.preference.Preference;
import app.ads2.DispatchCallback;

public class SafeClickPreference extends Preference {
   public long lastClickTime;

   public SafeClickPreference(Context context) {
      super(context);
   }

   @Override
   public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
      super.setOnPreferenceClickListener(new DispatchCallback(this, 11, listener));
   }
}
