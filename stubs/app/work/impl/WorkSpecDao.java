// Replacement for WorkManager's work spec table access: reads one stored work spec with its constraints.
package app.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.work.NetworkType;
import java.util.Collections;
import jobs.JobSpec;
import work.JobConstraints;

public final class WorkSpecDao {
   private final SQLiteDatabase db;

   public WorkSpecDao(SQLiteDatabase db) {
      this.db = db;
   }

   public JobSpec getWorkSpec(String id) {
      try (Cursor c = db.rawQuery("SELECT worker_class_name, required_network_type, requires_charging, requires_battery_not_low,"
            + " requires_storage_not_low FROM workspec WHERE id=?", new String[] {id})) {
         if (!c.moveToFirst()) {
            return null;
         }
         JobSpec spec = new JobSpec(id, c.getString(0));
         // Five columns are read; other constraint arguments are fixed, whereas WorkManager reads
         // them from the stored row.
         spec.constraints = new JobConstraints(NetworkType.values()[c.getInt(1)], c.getInt(2) != 0, false, c.getInt(3) != 0,
               c.getInt(4) != 0, -1, -1, Collections.emptySet());
         return spec;
      }
   }
}
