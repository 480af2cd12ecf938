// Stand-in for Room's observer wrapper: keeps the table ids it was last told of.
package invalidation;

import java.util.Set;

public class ObserverWrapper {
   public Set<?> invalidated;

   /**
    * This only stores the ids, while Room's wrapper notifies its observer of the matching tables.
    */
   public void notifyTables(Set<?> tableIds) {
      invalidated = tableIds;
   }
}
