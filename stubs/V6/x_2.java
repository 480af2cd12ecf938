// Replacement for the JSON lexer: holds the text of its reader until released.
package V6;

import I1.h_2;

public final class x_2 {
   public String source;

   public x_2(h_2 holder) {
      source = ((j_2) holder.c).text();
   }

   // The decoder reads the whole source and rejects trailing content itself.
   public void r() {
   }

   public void I() {
      source = null;
   }
}
