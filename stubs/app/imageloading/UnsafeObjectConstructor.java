// Replacement for the JSON mapper's constructor through an allocator, for classes without a no-argument constructor.
package app.imageloading;

import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.Type;

public class UnsafeObjectConstructor implements ObjectConstructor<Object> {
   public Class<?> rawType;
   public Type type;
   public UnsafeAllocator allocator;

   @Override
   public Object construct() {
      try {
         return allocator.a(rawType);
      } catch (Exception e) {
         throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
      }
   }
}
