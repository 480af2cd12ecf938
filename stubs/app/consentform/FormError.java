// Stand-in for the consent form SDK's error: its message.
package app.consentform;

public final class FormError {
   public final String message;

   public FormError(String message) {
      this.message = message;
   }
}
