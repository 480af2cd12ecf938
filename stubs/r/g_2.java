// Replacement for androidx.collection's ArrayMap key set under its shrunk name: a view of the map's keys.
package r;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class g_2<K> extends AbstractSet<K> {
   private final Set<K> keys;

   g_2(Set<K> keys) {
      this.keys = keys;
   }

   @Override
   public Iterator<K> iterator() {
      return keys.iterator();
   }

   @Override
   public int size() {
      return keys.size();
   }
}
