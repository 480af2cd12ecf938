// Replacement for two shrunk classes under one name: the consent SDK's consent-info reply (parsed JSON, raw body) and the date picker's calendar item style (its style id).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class q_2 {
   public Map<String, Object> values;
   public String body;
   public int styleResId;

   @SuppressWarnings("unchecked")
   public static q_2 parse(JsonReader reader) throws IOException {
      q_2 reply = new q_2();
      reply.values = (Map<String, Object>) read(reader);
      return reply;
   }

   public static q_2 create(Context context, int styleResId) {
      q_2 style = new q_2();
      // The context is ignored and only the style id is kept, whereas Material's
      // CalendarItemStyle.create reads the style's colors, insets and shape.
      style.styleResId = styleResId;
      return style;
   }

   private static Object read(JsonReader reader) throws IOException {
      switch (reader.peek()) {
         case BEGIN_OBJECT:
            Map<String, Object> object = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
               object.put(reader.nextName(), read(reader));
            }
            reader.endObject();
            return object;
         case BEGIN_ARRAY:
            List<Object> array = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
               array.add(read(reader));
            }
            reader.endArray();
            return array;
         case BOOLEAN:
            return reader.nextBoolean();
         case NULL:
            reader.nextNull();
            return null;
         case NUMBER:
            String number = reader.nextString();
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
         default:
            return reader.nextString();
      }
   }
}
