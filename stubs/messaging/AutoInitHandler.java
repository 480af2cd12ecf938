// Stand-in for Firebase Messaging's data-collection change handler, subscribed while auto-init has no stored value.
package messaging;

public class AutoInitHandler {
   public AutoInitHandler(int kind) {
   }
}
