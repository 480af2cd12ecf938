// Stand-in for androidx's Fragment as the shrunk build names it: who, added and retained flags, child fragments.
package androidx.fragment.app;

import java.util.UUID;

public class v_2 {
   public String g = UUID.randomUUID().toString();
   public boolean m;
   public boolean C_3;
   public final ChildFragmentManager v = new ChildFragmentManager();
}
