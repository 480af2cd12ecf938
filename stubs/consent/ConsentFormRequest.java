// Stand-in for the purchase library's consent form request: what one request carries.
package consent;

import android.app.Activity;
import app.ads3.ConsentManager;
import app.consent.ConsentStatusHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConsentFormRequest {
   public final ConsentManager controller;
   public final ConsentInformation consentInformation;
   public final Activity activity;
   public final Function0<Unit> onComplete;
   public final Function0<Unit> onFormShown;
   public final ConsentStatusHolder result = new ConsentStatusHolder();

   public ConsentFormRequest(ConsentManager controller, ConsentInformation info, Activity activity, Function0<Unit> onComplete, Function0<Unit> onFormShown) {
      this.controller = controller;
      this.consentInformation = info;
      this.activity = activity;
      this.onComplete = onComplete;
      this.onFormShown = onFormShown;
   }
}
