// Another name for androidx.collection's ArrayMap (served).
package collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
}
