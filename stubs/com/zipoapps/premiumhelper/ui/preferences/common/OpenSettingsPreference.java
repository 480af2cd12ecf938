// Stand-in for the purchase library's settings link preference: its support emails and option, and its click role.
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import androidx.preference.Preference;
import app.ads2.DispatchCallback;

public class OpenSettingsPreference extends Preference {
   public String supportEmail;
   public String supportEmailVip;
   public Object extraOption;

   public OpenSettingsPreference(Context context) {
      super(context);
      setOnPreferenceClickListener(new DispatchCallback(this, 9, context));
   }
}
