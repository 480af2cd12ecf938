// Replacement for Firebase's encoder: writes one value into an encoding context.
package encoders;

import java.io.IOException;
import protobuf.ProtobufWriterContext;

public interface Encoder {
    void encode(Object value, ProtobufWriterContext context) throws IOException;
}
