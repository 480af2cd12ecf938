// Replacement for lifecycle's saved state handles view model: one per owner, found in the owner's view model store.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class l_2 extends ViewModel {
   public final Map<String, Object> handles = new LinkedHashMap<>();

   public static l_2 g(c0_2 owner) {
      return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", l_2.class);
   }
}
