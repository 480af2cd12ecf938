// Replacement for the JSON mapper's EnumSet constructor: an empty set of the type's enum.
package com.google.gson.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor<Object> {
   private final Type type;

   public EnumSetConstructor(Type type) {
      this.type = type;
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   @Override
   public Object construct() {
      if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
         return EnumSet.noneOf((Class) ((ParameterizedType) type).getActualTypeArguments()[0]);
      }
      // Gson throws JsonIOException with this message; this stub throws IllegalStateException
      // instead.
      throw new IllegalStateException("Invalid EnumSet type: " + type);
   }
}
