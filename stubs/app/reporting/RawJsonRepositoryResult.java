// Replacement for DivKit's raw JSON repository result: the rows found and the errors met.
package app.reporting;

import app.json.RawJson;
import app.rawjson.RawJsonException;
import java.util.Collections;
import java.util.List;

public final class RawJsonRepositoryResult {
   public static final RawJsonRepositoryResult EMPTY = new RawJsonRepositoryResult(Collections.emptyList(), Collections.emptyList());

   public final List<RawJson> resultData;
   public final List<RawJsonException> errors;

   public RawJsonRepositoryResult(List<RawJson> resultData, List<RawJsonException> errors) {
      this.resultData = resultData;
      this.errors = errors;
   }
}
