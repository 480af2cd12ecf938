// Hands on to the served JSON format: encodes a value into a stream writer.
package V6;

import U6.q_2;
import kotlinx.serialization.SerializationStrategy;

public final class r_2 {
   @SuppressWarnings("unchecked")
   public static void h(q_2 json, J1.j_2 writer, SerializationStrategy<?> serializer, Object value) {
      writer.write(json.a.encodeToString((SerializationStrategy<Object>) serializer, value));
   }
}
