// Replacement for Firebase's JSON encoder settings: encoders by class and the null policy.
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class<?>, ValueEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder> valueEncoders = new HashMap<>();
    public ValueEncoder defaultEncoder = (value, writer) -> {
        throw new java.io.IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
