// Stand-in for the consent form SDK's error listener.
package app.consentform;

import com.google.android.ump.FormError;

public interface FormErrorListener {
   void onFormError(FormError error);
}
