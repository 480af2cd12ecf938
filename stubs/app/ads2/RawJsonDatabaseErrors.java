// Replacement for DivKit's storage error wrapper: names the failed operation and the database.
package app.ads2;

import app.rawjson.RawJsonDatabase;
import app.rawjson.RawJsonException;

public final class RawJsonDatabaseErrors {
   public static Exception wrap(RawJsonDatabase database, Exception e, String description) {
      return new RawJsonException(description + " in " + database.db.getPath() + ": " + e.getMessage(), e);
   }
}
