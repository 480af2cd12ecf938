// Stand-in for androidx's FragmentStateManager as the shrunk build names it: the fragment it manages.
package androidx.fragment.app;

public class a0_2 {
   public final v_2 c;

   public a0_2(v_2 c) {
      this.c = c;
   }
}
