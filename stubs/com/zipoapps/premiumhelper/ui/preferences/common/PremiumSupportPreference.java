// Stand-in for the purchase library's support preference: its support emails and its click role.
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import androidx.preference.Preference;
import app.ads2.DispatchCallback;

public class PremiumSupportPreference extends Preference {
   public String email;
   public String vipEmail;

   public PremiumSupportPreference(Context context) {
      super(context);
      setOnPreferenceClickListener(new DispatchCallback(context, 10, this));
   }
}
