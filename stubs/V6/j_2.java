// Replacement for the JSON stream reader: reads the whole stream into a byte buffer and decodes it.
package V6;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class j_2 {
   public final ByteBuffer c;
   private final Charset charset;

   public j_2(InputStream stream, Charset charset) {
      try {
         c = ByteBuffer.wrap(stream.readAllBytes());
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
      this.charset = charset;
   }

   public String text() {
      return new String(c.array(), 0, c.limit(), charset);
   }
}
