// Replacement for the text charsets: UTF-8.
package J6;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
   public static final Charset a = StandardCharsets.UTF_8;
}
