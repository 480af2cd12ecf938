// Replacement for DivKit's array variable declaration.
package div;

public class DivArrayVariable extends DivVariable {
   public DivArrayVariable(String name, Object value) {
      super(name, value);
   }
}
