// Replacement for DivKit's expression error, in parsing or evaluating.
package evaluable;

public class EvaluableException extends RuntimeException {
   public EvaluableException(String message) {
      super(message);
   }

   public EvaluableException(String message, Throwable cause) {
      super(message, cause);
   }
}
