// Replacement for Material's swipe-dismiss behavior its swipe direction and the dismiss check.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
   public int swipeDirection;

   public boolean canSwipeDismissView(View view) {
      return true;
   }
}
