// Replacement for androidx's component activity under its shrunk name: access$001 is the activity's own back press; menu invalidation.
package androidx.activity;

public class g_2 extends ComponentActivity {
   public static void access$001(g_2 activity) {
      activity.activityBackPressed();
   }

   private void activityBackPressed() {
      super.onBackPressed();
   }

   public void invalidateMenu() {
      invalidateOptionsMenu();
   }
}
