// Replacement for DivKit's storage open task under its shrunk name: the database owner it opens for.
package o5;

public final class j_2 {
   public final Object c;

   public j_2(Object c) {
      this.c = c;
   }
}
