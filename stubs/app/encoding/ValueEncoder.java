// Replacement for Firebase's object and value encoders: writes one value through the writer.
package app.encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, JsonValueWriter writer) throws IOException;
}
