// Replacement for the JSON streams' char array pool: keeps released arrays for reuse.
package V6;

import java.util.ArrayDeque;

public final class g_2 {
   public static final g_2 c = new g_2();

   public final ArrayDeque<char[]> arrays = new ArrayDeque<>();

   public synchronized void b(char[] array) {
      if (arrays.size() < 4) arrays.push(array);
   }
}
