// Stand-in for the fragment manager's options menu: s() prepares it, and prepared counts the calls.
package androidx.fragment.app;

public class FragmentMenuHost {
   public int prepared;

   public void s() {
      prepared++;
   }
}
