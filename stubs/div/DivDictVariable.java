// Replacement for DivKit's dict variable declaration.
package div;

public class DivDictVariable extends DivVariable {
   public DivDictVariable(String name, Object value) {
      super(name, value);
   }
}
