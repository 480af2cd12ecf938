// Replacement for okio's ByteString: the bytes and their cached UTF-8 text.
package l7;

public class j_2 {
    public final byte[] d;
    public String e;

    public j_2(byte[] d) {
        this.d = d;
    }
}
