// Replacement for androidx.activity's fully drawn report executor: runs the posted report once.
package androidx.activity;

public final class h_2 {
   public Runnable b;

   public static void a(h_2 executor) {
      if (executor.b != null) {
         executor.b.run();
         executor.b = null;
      }
   }
}
