// Replacement for DivKit's color variable declaration.
package div;

public class DivColorVariable extends DivVariable {
   public DivColorVariable(String name, Object value) {
      super(name, value);
   }
}
