// Stand-in for the consent SDK's form holder: a weak reference to the loaded form.
package consent;

import java.lang.ref.WeakReference;

public class FormProvider {
   public WeakReference<Object> formReference = new WeakReference<>(null);
}
