// Stand-in for the purchase library's consent form launcher: marks the form showing and reports it shown; it shows no form.
package consent;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.t_2;

public class ConsentFormLauncher implements Function2<Object, Object, Object> {
   private final ConsentController controller;
   private final Function0<Unit> onFormShown;

   public ConsentFormLauncher(ConsentController controller, Activity activity, ConsentResult result, Function0<Unit> onFormShown, t_2 listener, Object continuation) {
      this.controller = controller;
      this.onFormShown = onFormShown;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      controller.formShowing = true;
      if (onFormShown != null) onFormShown.invoke();
      return Unit.INSTANCE;
   }
}
