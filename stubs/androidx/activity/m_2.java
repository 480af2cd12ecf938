// Replacement for androidx.activity's fully drawn reporter: reports once no reporter holds it back.
package androidx.activity;

public final class m_2 {
   public final Runnable a;
   public int c;
   public boolean d;

   public m_2(Runnable reportFullyDrawn) {
      a = reportFullyDrawn;
   }

   public void b() {
      synchronized (this) {
         if (c == 0 && !d) {
            a.run();
            d = true;
         }
      }
   }
}
