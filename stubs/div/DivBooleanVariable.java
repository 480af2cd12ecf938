// Replacement for DivKit's boolean variable declaration.
package div;

public class DivBooleanVariable extends DivVariable {
   public DivBooleanVariable(String name, Object value) {
      super(name, value);
   }
}
