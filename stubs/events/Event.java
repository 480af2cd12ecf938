// Replacement for the analytics library's event: a name, its parameters and the counters it carries.
package events;

import android.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
   public final String name;
   public final boolean usePrefix;
   public final Map<String, Object> params = new LinkedHashMap<>();
   public final ArrayList<Counter> counters = new ArrayList<>();
   public final ArrayList<Pair<String, Counter>> counterParams = new ArrayList<>();
   public final ArrayList<Object> extras = new ArrayList<>();

   public Event(String name, boolean usePrefix) {
      this.name = name;
      this.usePrefix = usePrefix;
   }

   public void put(Object value, String key) {
      params.put(key, value);
   }
}
