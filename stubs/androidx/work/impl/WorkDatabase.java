// Replacement for WorkManager's Room database: a SQLite database with the checks and transaction calls the DAOs make.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import app.work.impl.WorkSpecDao;

public class WorkDatabase {
   public final SQLiteDatabase db;

   public WorkDatabase(SQLiteDatabase db) {
      this.db = db;
   }

   public void b() {
      if (Looper.getMainLooper().isCurrentThread()) {
         throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
      }
   }

   public void c() {
      db.beginTransaction();
   }

   public void q() {
      db.setTransactionSuccessful();
   }

   public void k() {
      db.endTransaction();
   }

   public WorkSpecDao workSpecDao() {
      return new WorkSpecDao(db);
   }
}
