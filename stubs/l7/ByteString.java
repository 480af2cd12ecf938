// Replacement for okio's ByteString: the bytes and their cached UTF-8 text.
package l7;

public class ByteString {
    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
