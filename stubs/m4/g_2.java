// Stand-in for an unknown library's posted step, not rebuilt.
package m4;

public final class g_2 {
   public void c() {
   }
}
