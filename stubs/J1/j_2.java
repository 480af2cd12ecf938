// Replacement for the JSON stream writer: collects text in a char buffer and flushes it as UTF-8 bytes.
package J1;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class j_2 {
   public Object e = new byte[512];
   public Object f = new char[128];
   private final OutputStream output;
   private int length;

   public j_2(OutputStream output) {
      this.output = output;
   }

   public void write(String text) {
      char[] chars = (char[]) f;
      if (length + text.length() > chars.length) {
         chars = Arrays.copyOf(chars, Math.max(chars.length * 2, length + text.length()));
         f = chars;
      }
      text.getChars(0, text.length(), chars, length);
      length += text.length();
   }

   public void c() {
      try {
         output.write(new String((char[]) f, 0, length).getBytes(StandardCharsets.UTF_8));
         output.flush();
      } catch (IOException ex) {
         throw new UncheckedIOException(ex);
      }
      length = 0;
   }
}
