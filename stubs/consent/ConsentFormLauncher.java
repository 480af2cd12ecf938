// Stand-in for the purchase library's consent form launcher: marks the form shown and reports it; it shows no form.
package consent;

import android.app.Activity;
import app.ads3.ConsentManager;
import app.consent.ConsentStatusHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public class ConsentFormLauncher implements Function2<Object, Object, Object> {
   private final ConsentManager controller;
   private final Function0<Unit> onFormShown;

   public ConsentFormLauncher(ConsentManager controller, Activity activity, ConsentStatusHolder result, Function0<Unit> onFormShown, Ref.ObjectRef<?> listener, Object continuation) {
      this.controller = controller;
      this.onFormShown = onFormShown;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      controller.formShown = true;
      if (onFormShown != null) onFormShown.invoke();
      return Unit.INSTANCE;
   }
}
