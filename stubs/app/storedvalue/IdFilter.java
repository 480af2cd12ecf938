// Replacement for DivKit's raw JSON id filter: matches one id.
package app.storedvalue;

public final class IdFilter {
   private final String id;

   public IdFilter(String id, int kind) {
      this.id = id;
   }

   public boolean matches(String candidate) {
      return id.equals(candidate);
   }
}
