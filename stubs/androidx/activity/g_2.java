// Replacement for androidx's component activity under its shrunk name: superOnBackPressed is the activity's own back press; menu invalidation.
package androidx.activity;

public class g_2 extends ComponentActivity {
   public static void superOnBackPressed(g_2 activity) {
      activity.activityBackPressed();
   }

   private void activityBackPressed() {
      super.onBackPressed();
   }

   public void invalidateMenu() {
      invalidateOptionsMenu();
   }
}
