// Replacement for DivKit's string runtime variable.
package variable;

public class StringVariable extends Variable {
   public StringVariable(String name, Object value) {
      super(name, value);
   }
}
