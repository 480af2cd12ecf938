// Stand-in for the consent SDK's internal error: code and message, given out as a form error.
package userconsent;

public class ErrorDetails {
   private final int code;
   private final String message;

   public ErrorDetails(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public FormError toError() {
      return new FormError(code, message);
   }
}
