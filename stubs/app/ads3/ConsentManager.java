// Stand-in for the purchase library's consent manager: keeps the status it is given and whether its request finished.
package app.ads3;

import app.consent.ConsentStatusHolder;

public class ConsentManager {
   public boolean inProgress;
   public boolean requestFinished;
   public ConsentStatusHolder status;

   public void updateStatus(ConsentStatusHolder status) {
      this.status = status;
   }

   public void finishRequest() {
      requestFinished = true;
   }
}
