// Stand-in for the consent SDK's three-value holder: a provider's three inputs, the app info (package, publisher, version), and the form's second action handler, which takes no action itself.
package common;

import app.consent.ActionHandler;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class ValueTriple implements ActionHandler {
   public Object first;
   public Object second;
   public Object third;

   public ValueTriple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public boolean handleAction(String action, JSONObject payload) {
      return false;
   }

   @Override
   public Executor executor() {
      return Runnable::run;
   }
}
