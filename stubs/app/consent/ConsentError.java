// Replacement for the consent SDK's error: an exception with an error code, turned into a form error for listeners.
package app.consent;

import com.google.android.ump.FormError;

public class ConsentError extends Exception {
   public final int code;

   public ConsentError(int code, String message) {
      super(message);
      this.code = code;
   }

   public ConsentError(String message, Throwable cause, int code) {
      super(message, cause);
      this.code = code;
   }

   public FormError toFormError() {
      return new FormError(code, getMessage());
   }
}
