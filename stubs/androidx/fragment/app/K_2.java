// Stand-in for the fragment manager's menu provider: passes menu preparation on to its host a.
package androidx.fragment.app;

import app.coordinator.MenuEntryProvider;

public class K_2 implements MenuEntryProvider {
   public final FragmentMenuHost a;

   public K_2(FragmentMenuHost a) {
      this.a = a;
   }
}
