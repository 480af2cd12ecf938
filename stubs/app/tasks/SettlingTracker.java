// Replacement for Material's bottom sheet settling tracker: posts the settle step on the sheet's next animation frame.
package app.tasks;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettlingTracker {
   public final BottomSheetBehavior<?> behavior;
   private final View view;
   public boolean posted;
   public int targetState;

   public SettlingTracker(BottomSheetBehavior<?> behavior, View view) {
      this.behavior = behavior;
      this.view = view;
   }

   public void continueSettlingToState(int state) {
      targetState = state;
      if (!posted) {
         view.postOnAnimation(new TaskRunnable(this, 0));
         posted = true;
      }
   }
}
