// Replacement for DivKit's url variable declaration.
package div;

public class DivUrlVariable extends DivVariable {
   public DivUrlVariable(String name, Object value) {
      super(name, value);
   }
}
