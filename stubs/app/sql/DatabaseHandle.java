// Replacement for DivKit's database handle: the open database.
package app.sql;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHandle {
   public final SQLiteDatabase database;

   public DatabaseHandle(SQLiteDatabase database) {
      this.database = database;
   }
}
