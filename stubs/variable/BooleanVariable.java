// Replacement for DivKit's boolean runtime variable.
package variable;

public class BooleanVariable extends Variable {
   public BooleanVariable(String name, Object value) {
      super(name, value);
   }
}
