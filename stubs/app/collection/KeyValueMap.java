// Replacement for androidx.collection's ArrayMap under another name.
package app.collection;

import androidx.collection.ArrayMap;

public class KeyValueMap<K, V> extends ArrayMap<K, V> {
    public KeyValueMap(int capacity, int unused) {
        super(capacity);
    }
}
