// Stand-in for androidx.preference's preference fragment under its shrunk name: its list.
package androidx.preference;

import android.view.ViewGroup;

public class r_2 {
   public ViewGroup list;
}
