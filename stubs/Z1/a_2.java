// Hands on to the served JSON format: builds a Json instance from the builder settings.
package Z1;

import U6.g_2;
import U6.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class a_2 {
   public static q_2 a(Function1<? super g_2, Unit> action) {
      g_2 builder = new g_2();
      action.invoke(builder);
      return new q_2(JsonKt.Json(Json.Default, json -> {
         json.setExplicitNulls(builder.a);
         return Unit.INSTANCE;
      }));
   }
}
