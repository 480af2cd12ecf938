// Replacement for DivKit's integer variable declaration.
package div;

public class DivIntegerVariable extends DivVariable {
   public DivIntegerVariable(String name, Object value) {
      super(name, value);
   }
}
