// Replacement for the consent SDK's form load listener.
package app.consent;

public interface FormLoadListener {
   void onLoaded(ConsentForm form);
}
