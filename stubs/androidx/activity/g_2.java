// Replacement for androidx.activity's component activity under its shrunk name: menu invalidation.
package androidx.activity;

public class g_2 extends ComponentActivity {
   public void invalidateMenu() {
      invalidateOptionsMenu();
   }
}
