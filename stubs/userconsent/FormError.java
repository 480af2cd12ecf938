// Stand-in for the consent SDK's form error: code and message.
package userconsent;

public class FormError {
   public final int code;
   public final String message;

   public FormError(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
