// Stand-in for the monetization library's preferences: holds the app's shared preferences.
package premium;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
   public final SharedPreferences sharedPreferences;

   public Preferences(Application application) {
      sharedPreferences = application.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
   }
}
