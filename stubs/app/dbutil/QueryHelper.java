// Replacement for Room's query helper: runs a query with its bound arguments, SQL NULL included.
package app.dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import androidx.work.impl.WorkDatabase;
import app.room.SqlQuery;

public final class QueryHelper {
   public static Cursor query(WorkDatabase db, SqlQuery query, boolean maybeCopy) {
      // maybeCopy is ignored here, while Room may copy a windowed cursor into memory when it is
      // true.
      return db.db.rawQueryWithFactory((database, driver, table, program) -> {
         for (int i = 0; i < query.args.length; i++) {
            if (query.args[i] == null) {
               program.bindNull(i + 1);
            } else {
               program.bindString(i + 1, query.args[i]);
            }
         }
         return new SQLiteCursor(driver, table, program);
      }, query.sql, null, null);
   }
}
