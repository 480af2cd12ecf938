// Stand-in for the purchase library's consent failure result: the message and the form error.
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentFailure {
   public final String message;
   public final FormError error;

   public ConsentFailure(String message, FormError error) {
      this.message = message;
      this.error = error;
   }
}
