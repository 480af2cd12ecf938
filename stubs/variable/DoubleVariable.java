// Replacement for DivKit's double runtime variable.
package variable;

public class DoubleVariable extends Variable {
   public DoubleVariable(String name, Object value) {
      super(name, value);
   }
}
