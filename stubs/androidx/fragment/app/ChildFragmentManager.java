// Stand-in for a fragment's child fragment manager: holds its fragment store.
package androidx.fragment.app;

import app.imageloading.SharedStateHolder;

public class ChildFragmentManager {
   public final SharedStateHolder c = new SharedStateHolder(4);
}
