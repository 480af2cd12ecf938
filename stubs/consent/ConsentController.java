// Stand-in for the purchase library's consent manager: keeps the information, results and state it is given.
package consent;

public class ConsentController {
   public ConsentInformation consentInformation;
   public boolean formShowing;
   public ConsentResult delivered;
   public boolean completed;

   public void complete() {
      completed = true;
   }

   public void deliver(ConsentResult result) {
      delivered = result;
   }
}
