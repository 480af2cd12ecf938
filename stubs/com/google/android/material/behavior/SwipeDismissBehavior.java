// Replacement for Material's swipe-dismiss behavior under its shrunk member names: swipe direction c and the dismiss check r.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
   public int c;

   public boolean r(View view) {
      return true;
   }
}
