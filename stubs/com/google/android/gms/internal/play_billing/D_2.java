// Replacement for DivKit's interpolator mapping (under a billing name): an animation curve to an Android interpolator.
package com.google.android.gms.internal.play_billing;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import model.AnimationInterpolator;

public final class D_2 {
   public static Interpolator u(AnimationInterpolator curve) {
      switch (curve) {
         case EASE_IN:
            return new AccelerateInterpolator();
         case EASE_OUT:
            return new DecelerateInterpolator();
         case EASE_IN_OUT:
            return new AccelerateDecelerateInterpolator();
         default:
            return new LinearInterpolator();
      }
   }
}
