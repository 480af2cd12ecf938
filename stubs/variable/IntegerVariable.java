// Replacement for DivKit's integer runtime variable.
package variable;

public class IntegerVariable extends Variable {
   public IntegerVariable(String name, Object value) {
      super(name, value);
   }
}
