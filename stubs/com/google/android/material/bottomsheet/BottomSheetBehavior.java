// Replacement for Material's bottom sheet behavior under its shrunk names: drag helper K, state J, setStateInternal A, startSettling C (takes the state at once).
package com.google.android.material.bottomsheet;

import android.view.View;
import dragging.DragHelper;

public class BottomSheetBehavior<V extends View> {
   public DragHelper K;
   public int J;

   public void A(int state) {
      J = state;
   }

   public void C(View child, int state, boolean isReleasingView) {
      A(state);
   }
}
