/*
 * MapProvider with one shared instance. get still returns a new empty LinkedHashMap on each call,
 * so callers that share the provider never share map contents.
 */
package app.ads3;

import java.util.LinkedHashMap;
import java.util.Map;

import initialization.MapProvider;

public final class SharedLinkedHashMapFactory implements MapProvider {
    public static final SharedLinkedHashMapFactory INSTANCE = new SharedLinkedHashMapFactory();

    @Override
    public final Map get() {
        return new LinkedHashMap<Object, Object>();
    }
}
