// Stand-in for the consent form SDK's error listener.
package app.consentform;

public interface FormErrorListener {
   void onFormError(FormError error);
}
