// Replacement for the JSON stream writer: collects text in a char buffer and flushes it as UTF-8 through its byte buffer.
package J1;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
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
      CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
      CharBuffer in = CharBuffer.wrap((char[]) f, 0, length);
      ByteBuffer out = ByteBuffer.wrap((byte[]) e);
      try {
         CoderResult result;
         do {
            result = encoder.encode(in, out, true);
            if (!result.isOverflow()) result = encoder.flush(out);
            output.write((byte[]) e, 0, out.position());
            out.clear();
         } while (result.isOverflow());
         output.flush();
      } catch (IOException ex) {
         throw new UncheckedIOException(ex);
      }
      length = 0;
   }
}
