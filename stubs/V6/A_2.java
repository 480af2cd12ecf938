// Hands on to the served JSON format: decodes the lexer's text with the given deserializer.
package V6;

import U6.q_2;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class A_2 {
   private final q_2 json;
   private final x_2 lexer;

   public A_2(q_2 json, G_2 mode, x_2 lexer, SerialDescriptor descriptor, Object discriminator) {
      this.json = json;
      this.lexer = lexer;
   }

   public Object u(DeserializationStrategy<?> deserializer) {
      return json.a.decodeFromString(deserializer, lexer.source);
   }
}
