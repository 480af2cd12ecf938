// Hands on to the served serialization runtime: finds the serializer of a type.
package com.google.android.gms.internal.play_billing;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class D_2 {
   public static KSerializer<Object> P(SerializersModule module, KType type) {
      return SerializersKt.serializer(module, type);
   }
}
