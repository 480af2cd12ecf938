// Stand-in for androidx.preference's group adapter under its shrunk name: j rebuilds its visible list from its source.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
   public final List<Object> source = new ArrayList<>();
   public final List<Object> visible = new ArrayList<>();

   public void j() {
      visible.clear();
      visible.addAll(source);
   }
}
