// Stand-in for the analytics connector that receives crash-reporter events: keeps each logged event.
package analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsSink {
   public final List<Object[]> events = new ArrayList<>();

   public void logEvent(String origin, String name, Bundle params) {
      events.add(new Object[] {origin, name, params});
   }
}
