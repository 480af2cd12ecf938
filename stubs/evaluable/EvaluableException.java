// Replacement for DivKit's expression parse error.
package evaluable;

public class EvaluableException extends RuntimeException {
   public EvaluableException(String message) {
      super(message);
   }
}
