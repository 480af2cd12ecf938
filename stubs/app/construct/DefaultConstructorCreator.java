// Replacement for the JSON mapper's constructor on a no-argument constructor.
package app.construct;

import com.google.gson.internal.l_2;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

public class DefaultConstructorCreator implements l_2<Object> {
   private final AccessibleObject constructor;

   public DefaultConstructorCreator(AccessibleObject constructor) {
      this.constructor = constructor;
   }

   @Override
   public Object j() {
      try {
         return ((Constructor<?>) constructor).newInstance();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
      }
   }
}
