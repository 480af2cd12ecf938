// Stand-in for the purchase library's consent error.
package consent;

public class ConsentError {
   public final String message;
   public final Throwable cause;

   public ConsentError(String message, Throwable cause) {
      this.message = message;
      this.cause = cause;
   }
}
