// Replacement for the ads SDK's resource tracker: the set of live resources.
package registry;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ResourceTracker {
   public final Set<Object> tracked = new LinkedHashSet<>();

   public synchronized void track(Object resource) {
      tracked.add(resource);
   }

   public synchronized void untrack(Object resource) {
      tracked.remove(resource);
   }
}
