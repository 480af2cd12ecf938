// Replacement for the consent SDK's form action task: offers the action to each handler in turn, on that handler's executor, until one takes it.
package actions;

import app.consent.ActionHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionRunnable implements Runnable {
   private final String action;
   private final String args;
   private final ActionHandler[] handlers;
   private final int next;

   public ActionRunnable(String action, String args, ActionHandler[] handlers, int kind) {
      this(action, args, handlers, kind, 0);
   }

   private ActionRunnable(String action, String args, ActionHandler[] handlers, int kind, int next) {
      this.action = action;
      this.args = args;
      this.handlers = handlers;
      this.next = next;
   }

   @Override
   public void run() {
      JSONObject payload;
      try {
         payload = new JSONObject(args == null ? "{}" : args);
      } catch (JSONException e) {
         payload = new JSONObject();
      }
      JSONObject json = payload;
      for (int i = next; i < handlers.length; i++) {
         ActionHandler handler = handlers[i];
         if (handler == null) {
            continue;
         }
         int rest = i + 1;
         handler.executor().execute(() -> {
            if (!handler.handleAction(action, json)) {
               new ActionRunnable(action, args, handlers, 8, rest).run();
            }
         });
         return;
      }
   }
}
