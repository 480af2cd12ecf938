// Replacement for the JSON mapper's type token: a type and its raw class.
package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public class TypeInfo<T> {
   public final Type type;
   public final Class<?> rawType;

   public TypeInfo(Type type) {
      this.type = type;
      rawType = raw(type);
   }

   private static Class<?> raw(Type type) {
      if (type instanceof Class) {
         return (Class<?>) type;
      }
      if (type instanceof ParameterizedType) {
         return (Class<?>) ((ParameterizedType) type).getRawType();
      }
      if (type instanceof GenericArrayType) {
         return Array.newInstance(raw(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
      }
      if (type instanceof WildcardType) {
         return raw(((WildcardType) type).getUpperBounds()[0]);
      }
      return Object.class;
   }
}
