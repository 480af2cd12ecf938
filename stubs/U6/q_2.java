// Hands on to the served JSON format: the configured instance and its serializers module.
package U6;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class q_2 {
   public final Json a;
   public final SerializersModule b;

   public q_2(Json json) {
      a = json;
      b = json.getSerializersModule();
   }
}
