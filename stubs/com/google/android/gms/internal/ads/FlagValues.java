// Stand-in for the ads SDK's flag values: a set value or the key's default.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class FlagValues {
    public final Map<FlagKey, Object> values = new HashMap<>();

    public Object get(FlagKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
