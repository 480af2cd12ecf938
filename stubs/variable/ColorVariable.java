// Replacement for DivKit's color runtime variable.
package variable;

public class ColorVariable extends Variable {
   public ColorVariable(String name, Object value) {
      super(name, value);
   }
}
