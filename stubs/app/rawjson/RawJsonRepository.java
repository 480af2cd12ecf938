// Replacement for DivKit's raw JSON repository: a cache over the database.
package app.rawjson;

import app.json.RawJson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RawJsonRepository {
   public final Map<String, RawJson> cache = new LinkedHashMap<>();
   public final RawJsonDatabase database;

   public RawJsonRepository(RawJsonDatabase database) {
      this.database = database;
   }

   public static List<RawJsonException> toErrors(List<? extends Exception> exceptions) {
      List<RawJsonException> errors = new ArrayList<>();
      for (Exception e : exceptions) {
         errors.add(e instanceof RawJsonException ? (RawJsonException) e : new RawJsonException(e.getMessage(), e));
      }
      return errors;
   }
}
