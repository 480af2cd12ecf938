// Replacement for DivKit's number variable declaration.
package div;

public class DivNumberVariable extends DivVariable {
   public DivNumberVariable(String name, Object value) {
      super(name, value);
   }
}
