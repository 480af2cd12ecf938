// Replacement for Material's bottom sheet behavior: the drag helper, the state, and settling (takes the state at once).
package com.google.android.material.bottomsheet;

import android.view.View;
import dragging.DragHelper;

public class BottomSheetBehavior<V extends View> {
   public DragHelper viewDragHelper;
   public int state;

   public void setStateInternal(int state) {
      this.state = state;
   }

   /**
    * Material first enters STATE_SETTLING and slides the view; nothing moves here.
    */
   public void startSettling(View child, int state, boolean isReleasingView) {
      setStateInternal(state);
   }
}
