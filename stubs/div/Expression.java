// Replacement for DivKit's expression value: keeps its raw text.
package div;

public class Expression {
   private final Object raw;

   public Expression(Object raw) {
      this.raw = raw;
   }

   public Object rawValue() {
      return raw;
   }

   @Override
   public String toString() {
      return String.valueOf(raw);
   }
}
