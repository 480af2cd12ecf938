// Replacement for DivKit's raw JSON delete action: deletes the rows the filter matches and records their ids.
package app.actions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.rawjson.RawJsonDatabase;
import app.storedvalue.IdFilter;
import java.util.Set;

public final class RawJsonAction {
   private final RawJsonDatabase database;
   private final IdFilter filter;
   private final Set<String> removedIds;

   public RawJsonAction(RawJsonDatabase database, IdFilter filter, Set<String> removedIds, int kind) {
      this.database = database;
      this.filter = filter;
      this.removedIds = removedIds;
   }

   public void run() {
      SQLiteDatabase db = database.db;
      try (Cursor cursor = db.rawQuery("SELECT raw_json_id FROM raw_json", null)) {
         while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            if (filter.matches(id)) {
               db.delete("raw_json", "raw_json_id = ?", new String[] {id});
               removedIds.add(id);
            }
         }
      }
   }
}
