// Replacement for DivKit's expression evaluation error.
package expr;

public class EvaluationException extends RuntimeException {
   public EvaluationException(String message, Throwable cause) {
      super(message, cause);
   }
}
