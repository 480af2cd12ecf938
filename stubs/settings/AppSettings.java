// Stand-in for the purchase, ads and onboarding library's network monitor: one shared instance over a context.
package settings;

import android.content.Context;

public final class AppSettings {
   public static AppSettings instance;

   public final Context context;

   public AppSettings(Context context) {
      this.context = context;
   }
}
