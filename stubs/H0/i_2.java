// Stand-in for an unknown library's posted step, not rebuilt.
package H0;

public final class i_2 {
   public void k() {
   }
}
