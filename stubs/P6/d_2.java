// Replacement for kotlinx-serialization's polymorphic serializer under its shrunk name: the base class it serializes.
package P6;

import kotlin.reflect.KClass;

public class d_2 {
   public final KClass<?> a;

   public d_2(KClass<?> a) {
      this.a = a;
   }
}
