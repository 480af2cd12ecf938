// Stand-in for Material's bottom sheet behaviour: keeps the state a sheet is settled to.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
   public int state;

   public void C(View child, int state, boolean isReleasingView) {
      this.state = state;
   }
}
