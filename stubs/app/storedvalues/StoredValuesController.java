// Replacement for DivKit's stored values controller: its repository, and the parser of a stored value.
package app.storedvalues;

import android.net.Uri;
import app.rawjson.RawJsonRepository;
import app.types.StoredValueType;
import app.values.StoredValue;
import kotlin.Lazy;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoredValuesController {
   public final Lazy<RawJsonRepository> repository;

   public StoredValuesController(Lazy<RawJsonRepository> repository) {
      this.repository = repository;
   }

   public static StoredValue parseStoredValue(JSONObject data, StoredValueType type, String name) throws JSONException {
      switch (type) {
         case INTEGER:
            return new StoredValue(name, data.getLong("value"));
         case NUMBER:
            return new StoredValue(name, data.getDouble("value"));
         case BOOLEAN:
            return new StoredValue(name, data.getBoolean("value"));
         case ARRAY:
            return new StoredValue(name, data.getJSONArray("value"));
         case DICT:
            return new StoredValue(name, data.getJSONObject("value"));
         case COLOR:
            return new StoredValue(name, parseColor(data.getString("value")));
         case URL:
            return new StoredValue(name, Uri.parse(data.getString("value")));
         default:
            return new StoredValue(name, data.getString("value"));
      }
   }

   // #RGB, #ARGB, #RRGGBB or #AARRGGBB; without alpha the colour is opaque.
   private static int parseColor(String text) throws JSONException {
      int digits = text.length() - 1;
      boolean valid = text.startsWith("#") && (digits == 3 || digits == 4 || digits == 6 || digits == 8);
      int color = 0;
      for (int i = 1; valid && i <= digits; i++) {
         int digit = Character.digit(text.charAt(i), 16);
         valid = digit >= 0;
         color = digits < 5 ? color << 8 | digit * 17 : color << 4 | digit;
      }
      if (!valid) {
         throw new JSONException("Value " + text + " at value cannot be converted to color");
      }
      return digits % 3 == 0 ? color | 0xFF000000 : color;
   }
}
