// Stand-in for the purchase library's startup timer: keeps the startup timings it is told.
package tracking;

public final class StartupTracker {
   public static StartupTracker instance;

   public Object data = new StartupData();

   public void onOffersLoaded() {
      ((StartupData) data).offersLoadedTimeMillis = System.currentTimeMillis();
   }
}
