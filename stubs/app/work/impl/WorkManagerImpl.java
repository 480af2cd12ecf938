// Replacement for WorkManager's core: one instance holding the work database and the device state trackers.
package app.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import app.imageloading.Trackers;

public final class WorkManagerImpl {
   private static WorkManagerImpl instance;
   public final WorkDatabase workDatabase;
   public final Trackers trackers;

   private WorkManagerImpl(Context context) {
      SQLiteDatabase db = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
      db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL DEFAULT 0, worker_class_name TEXT,"
            + " required_network_type INTEGER NOT NULL DEFAULT 0, requires_charging INTEGER NOT NULL DEFAULT 0,"
            + " requires_battery_not_low INTEGER NOT NULL DEFAULT 0, requires_storage_not_low INTEGER NOT NULL DEFAULT 0)");
      workDatabase = new WorkDatabase(db);
      trackers = new Trackers(context);
   }

   /**
    * Unlike WorkManager, which throws when uninitialized and the application supplies no
    * configuration, this stub builds the instance on first call.
    */
   public static synchronized WorkManagerImpl getInstance(Context context) {
      if (instance == null) {
         instance = new WorkManagerImpl(context.getApplicationContext());
      }
      return instance;
   }
}
