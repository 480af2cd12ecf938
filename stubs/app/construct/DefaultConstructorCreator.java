// Replacement for the JSON mapper's constructor on a no-argument constructor.
package app.construct;

import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

public class DefaultConstructorCreator implements ObjectConstructor<Object> {
   private final AccessibleObject constructor;

   public DefaultConstructorCreator(AccessibleObject constructor) {
      this.constructor = constructor;
   }

   @Override
   public Object construct() {
      try {
         return ((Constructor<?>) constructor).newInstance();
      } catch (ReflectiveOperationException e) {
         // The cause stays wrapped; Gson passes the constructor's own thrown exception.
         throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
      }
   }
}
