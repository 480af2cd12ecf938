// Stand-in for DivKit's storage database owner: its connection; t() hands the opened database on.
package app.consent;

import android.database.sqlite.SQLiteDatabase;

public final class StorageDatabaseOwner {
   public final c3.StorageConnection connection;

   public StorageDatabaseOwner(c3.StorageConnection connection) {
      this.connection = connection;
   }

   public SQLiteDatabase t(SQLiteDatabase db) {
      return db;
   }
}
