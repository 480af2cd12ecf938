// Replacement for DivKit's dict runtime variable.
package variable;

public class DictVariable extends Variable {
   public DictVariable(String name, Object value) {
      super(name, value);
   }
}
