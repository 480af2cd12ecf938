// Replacement for Firebase's protobuf encoder context: writes fields in the protobuf wire format, nested objects through the registered encoders.
package protobuf;

import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ProtobufWriterContext {
    private final OutputStream out;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ?> valueEncoders;
    private final ObjectEncoder fallbackEncoder;

    public ProtobufWriterContext(OutputStream out, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ?> valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Zero, false and empty values are still written here, while Firebase's encoder skips such
     * defaults.
     */
    public ProtobufWriterContext add(int field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                add(field, item);
            }
        } else if (value instanceof Integer || value instanceof Long || value instanceof Boolean) {
            writeVarint(field << 3);
            writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        } else if (value instanceof Double) {
            writeVarint(field << 3 | 1);
            writeFixed(Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Float) {
            writeVarint(field << 3 | 5);
            writeFixed(Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof String) {
            writeBytes(field, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(field, (byte[]) value);
        } else {
            // The value encoders are never tried here; Firebase tries them before falling back.
            ObjectEncoder encoder = objectEncoders.get(value.getClass());
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            (encoder != null ? encoder : fallbackEncoder).encode(value, new ProtobufWriterContext(nested, objectEncoders, valueEncoders, fallbackEncoder));
            writeBytes(field, nested.toByteArray());
        }
        return this;
    }

    private void writeBytes(int field, byte[] bytes) throws IOException {
        writeVarint(field << 3 | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeFixed(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
