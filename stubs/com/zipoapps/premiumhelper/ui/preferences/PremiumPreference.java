// Stand-in for the purchase library's premium preference: installs its premium-gated click role; billing answers unpaid, so a premium-only preference always requires premium.
package com.zipoapps.premiumhelper.ui.preferences;

import android.content.Context;
import androidx.preference.Preference;
import app.ads2.DispatchCallback;

public class PremiumPreference extends Preference {
   public boolean premiumOnly = true;
   public OnPreferenceClickListener userClickListener;

   public PremiumPreference(Context context) {
      super(context);
      super.setOnPreferenceClickListener(new DispatchCallback(this, 8, context));
   }

   @Override
   public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
      userClickListener = listener;
   }

   public boolean requiresPremium() {
      return premiumOnly;
   }
}
