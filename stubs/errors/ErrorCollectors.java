// Replacement for DivKit's error collectors: one collector per card tag.
package errors;

import div.DivData;
import java.util.HashMap;
import java.util.Map;
import tags.DivDataTag;

public class ErrorCollectors {
   private final Map<String, ErrorCollector> collectors = new HashMap<>();

   public ErrorCollector getOrCreate(DivDataTag tag, DivData data) {
      ErrorCollector collector = collectors.get(tag.id);
      if (collector == null) {
         collector = new ErrorCollector();
         collectors.put(tag.id, collector);
      }
      return collector;
   }
}
