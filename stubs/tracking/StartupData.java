// Stand-in for the purchase library's startup timings.
package tracking;

public final class StartupData {
   public long startTimeMillis;
   public long completedTimeMillis;
   public long offersLoadedTimeMillis;
   public boolean hasCompletedTime;
   public String source;
}
