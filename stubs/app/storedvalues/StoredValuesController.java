// Replacement for DivKit's stored values controller: its repository, and the parser of a stored value.
package app.storedvalues;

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
         default:
            return new StoredValue(name, data.getString("value"));
      }
   }
}
