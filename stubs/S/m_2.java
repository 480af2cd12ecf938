// Replacement for the data store's output stream: writes through to the file stream it wraps.
package S;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class m_2 extends FilterOutputStream {
   public m_2(OutputStream out) {
      super(out);
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      out.write(b, off, len);
   }
}
