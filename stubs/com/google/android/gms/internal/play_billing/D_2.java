// Merged helpers under one shrunk name: DivKit's animation curve to an Android interpolator, and the serializer of a type from the served serialization runtime.
package com.google.android.gms.internal.play_billing;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;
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

   public static KSerializer<Object> P(SerializersModule module, KType type) {
      return SerializersKt.serializer(module, type);
   }
}
