// Replacement for androidx's FragmentManagerViewModel as the shrunk build names it: the retained fragments.
package androidx.fragment.app;

import java.util.HashMap;

public class V_2 {
   public final HashMap<String, v_2> retained = new HashMap<>();

   public void e(v_2 fragment) {
      retained.remove(fragment.g);
   }
}
