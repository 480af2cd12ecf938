// Stand-in for the purchase library's settings screen options: puts the support emails into the screen's extras.
package app.settings;

import android.os.Bundle;

public final class SettingsConfig {
   private final String supportEmail;
   private final String supportEmailVip;

   public SettingsConfig(String supportEmail, String supportEmailVip, Object... options) {
      this.supportEmail = supportEmail;
      this.supportEmailVip = supportEmailVip;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("support_email", supportEmail);
      bundle.putString("support_email_vip", supportEmailVip);
      return bundle;
   }
}
