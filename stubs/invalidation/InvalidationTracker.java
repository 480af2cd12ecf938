// Replacement for Room's invalidation tracker state: the modification log table, its cleanup statement, the refresh flag and observers.
package invalidation;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
   public final Database database;
   public SupportSQLiteStatement cleanupStatement;
   public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
   public final Map<Object, ObserverWrapper> observerMap = new LinkedHashMap<>();

   public InvalidationTracker(Database database) {
      this.database = database;
   }

   /**
    * Creates the log table on the first call and always returns true; Room's version returns false
    * while the database is closed.
    */
   public boolean ensureInitialized() {
      if (cleanupStatement == null) {
         SupportSQLiteDatabase db = database.openHelper().getWritableDatabase();
         db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
      }
      return true;
   }
}
