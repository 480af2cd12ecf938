// Replacement for the consent SDK's form dismiss listener.
package listeners;

import com.google.android.ump.FormError;

public interface FormDismissListener {
   void onDismissed(FormError error);
}
