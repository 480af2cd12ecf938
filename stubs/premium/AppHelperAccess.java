// Stand-in for the monetization library's main object: its preferences and configuration, made once by the app's start.
package premium;

import android.app.Application;
import config.Configuration;

public class AppHelperAccess {
   private static AppHelperAccess instance;
   public final Preferences preferences;
   public final Configuration configuration = new Configuration();

   private AppHelperAccess(Application application) {
      preferences = new Preferences(application);
   }

   public static void initialize(Application application) {
      instance = new AppHelperAccess(application);
   }

   public static AppHelperAccess getInstance() {
      return instance;
   }
}
