// Replacement for Room's shared SQL statement: compiles its SQL on the database and closes it on release.
package app.imageloading;

import android.database.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase;

public class WorkStatement {
   private final WorkDatabase database;
   private final String sql;

   public WorkStatement(WorkDatabase database, String sql) {
      this.database = database;
      this.sql = sql;
   }

   /**
    * This compiles anew on each call, while Room reuses one cached statement and its release only
    * frees it for reuse.
    */
   public SQLiteStatement acquire() {
      return database.db.compileStatement(sql);
   }

   public void release(SQLiteStatement statement) {
      statement.close();
   }
}
