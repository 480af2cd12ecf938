// Replacement for Room's database as its invalidation tracker uses it: an open helper, a close lock and queries.
package invalidation;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Database {
   public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
   private final SupportSQLiteOpenHelper helper;

   public Database(SupportSQLiteOpenHelper helper) {
      this.helper = helper;
   }

   public SupportSQLiteOpenHelper openHelper() {
      return helper;
   }

   /**
    * This runs on the main thread without throwing, unlike Room's query.
    */
   public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
      return signal == null ? helper.getWritableDatabase().query(query) : helper.getWritableDatabase().query(query, signal);
   }
}
