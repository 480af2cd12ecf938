// Replacement for DivKit's url runtime variable.
package variable;

public class UrlVariable extends Variable {
   public UrlVariable(String name, Object value) {
      super(name, value);
   }
}
