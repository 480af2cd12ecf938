// Merged helpers under one shrunk name: DivKit's animation curve to an Android interpolator, Kotlin's closeFinally, and a named WorkManager continuation.
package com.google.android.gms.internal.play_billing;

import android.view.animation.AccelerateDecelerateInterpolator;
import java.io.Closeable;
import java.io.IOException;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import model.AnimationInterpolator;
import work.WorkChain;

public final class D_2 implements WorkChain {
   private final String name;

   public D_2(String name) {
      this.name = name;
   }

   @Override
   public String getName() {
      return name;
   }

   public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
      if (closeable == null) return;
      if (cause == null) {
         closeable.close();
         return;
      }
      try {
         closeable.close();
      } catch (Throwable e) {
         cause.addSuppressed(e);
      }
   }

   public static Interpolator toInterpolator(AnimationInterpolator curve) {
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
