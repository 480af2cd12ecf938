// Replacement for DivKit's raw JSON database: rows of id and JSON text over Android's SQLite.
package app.rawjson;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.json.RawJson;
import app.sqlexec.StatementExecutor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public final class RawJsonDatabase {
   public final SQLiteDatabase db;
   public final StatementExecutor executor;

   public RawJsonDatabase(SQLiteDatabase db) {
      this.db = db;
      db.execSQL("CREATE TABLE IF NOT EXISTS raw_json (raw_json_id TEXT PRIMARY KEY, raw_json_data TEXT)");
      executor = new StatementExecutor(db);
   }

   public List<RawJson> readRawJsons(Set<String> ids) {
      String marks = String.join(",", Collections.nCopies(ids.size(), "?"));
      List<RawJson> result = new ArrayList<>();
      try (Cursor cursor = db.rawQuery("SELECT raw_json_id, raw_json_data FROM raw_json WHERE raw_json_id IN (" + marks + ")",
            ids.toArray(new String[0]))) {
         while (cursor.moveToNext()) {
            result.add(new RawJson(cursor.getString(0), new JSONObject(cursor.getString(1))));
         }
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      return result;
   }
}
