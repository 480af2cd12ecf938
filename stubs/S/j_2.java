// Stand-in for the data store's serializer: reads a value from a file and writes it to a stream.
package S;

import java.io.FileInputStream;

public interface j_2<T> {
   T a(FileInputStream stream);

   void b(T value, m_2 output);
}
