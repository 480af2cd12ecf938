// Stand-in for the purchase library's consent form request: what one request carries.
package consent;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConsentFormRequest {
   public final ConsentController controller;
   public final ConsentInformation consentInformation;
   public final Activity activity;
   public final Function0<Unit> onComplete;
   public final Function0<Unit> onFormShown;
   public final ConsentResult result = new ConsentResult();

   public ConsentFormRequest(ConsentController controller, ConsentInformation info, Activity activity, Function0<Unit> onComplete, Function0<Unit> onFormShown) {
      this.controller = controller;
      this.consentInformation = info;
      this.activity = activity;
      this.onComplete = onComplete;
      this.onFormShown = onFormShown;
   }
}
