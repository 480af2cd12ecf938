// Replacement for DivKit's array runtime variable.
package variable;

public class ArrayVariable extends Variable {
   public ArrayVariable(String name, Object value) {
      super(name, value);
   }
}
