/*
 * MapProvider whose get returns a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package app.ads3;

import java.util.LinkedHashMap;
import java.util.Map;

import initialization.MapProvider;

public final class LinkedHashMapFactory implements MapProvider {
    @Override
    public final Map get() {
        return new LinkedHashMap<Object, Object>();
    }
}
