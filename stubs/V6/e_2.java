// Replacement for the JSON streams' byte array pool: keeps released arrays for reuse.
package V6;

import java.util.ArrayDeque;

public final class e_2 {
   public static final e_2 c = new e_2();

   public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

   public synchronized void a(byte[] array) {
      if (arrays.size() < 4) arrays.push(array);
   }
}
