// Replacement for DivKit's stored JSON row: its id and data.
package app.json;

import org.json.JSONObject;

public final class RawJson {
   public final String id;
   public final JSONObject data;

   public RawJson(String id, JSONObject data) {
      this.id = id;
      this.data = data;
   }
}
