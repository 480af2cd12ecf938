// Stand-in for the consent SDK's app-assets task: holds the handler it was made for; the form's web view is not rebuilt.
package tasks;

import app.consent.ConsentManager;

public class DispatchRunnable implements Runnable {
   public final ConsentManager manager;

   public DispatchRunnable(ConsentManager manager, int kind) {
      this.manager = manager;
   }

   @Override
   public void run() {
   }
}
