// Replacement for the HTTP utilities: the empty byte array.
package httputil;

public final class HttpUtil {
   public static final byte[] bytes = new byte[0];
}
