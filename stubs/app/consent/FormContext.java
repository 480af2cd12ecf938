// Stand-in for the consent SDK's form host: starts activities from the activity it holds.
package app.consent;

import android.app.Activity;
import android.content.Intent;

public class FormContext {
   public final Activity activity;

   public FormContext(Activity activity) {
      this.activity = activity;
   }

   public void startActivity(Intent intent) {
      activity.startActivity(intent);
   }
}
