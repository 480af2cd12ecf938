// Replacement for androidx.collection's ArrayMap under its shrunk name: hands on to ArrayMap, with its key set as g_2.
package r;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
   public b_2(int capacity, int defaults) {
      super(capacity);
   }

   @Override
   public g_2<K> keySet() {
      return new g_2<>(super.keySet());
   }
}
