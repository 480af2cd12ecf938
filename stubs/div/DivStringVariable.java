// Replacement for DivKit's string variable declaration.
package div;

public class DivStringVariable extends DivVariable {
   public DivStringVariable(String name, Object value) {
      super(name, value);
   }
}
