// Replacement for the consent SDK's form action handler: takes an action on its own executor.
package app.consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface ActionHandler {
   boolean handleAction(String action, JSONObject payload);

   Executor executor();
}
