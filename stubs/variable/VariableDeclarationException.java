// Replacement for DivKit's variable declaration error.
package variable;

public class VariableDeclarationException extends RuntimeException {
   public VariableDeclarationException(String message) {
      super(message);
   }
}
