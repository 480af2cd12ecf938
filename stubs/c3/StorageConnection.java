// Replacement for DivKit's storage connection: the open helper, its open count, the threads using it and the open database.
package c3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.LinkedHashSet;

public final class StorageConnection {
   public final SQLiteOpenHelper openHelper;
   public int openCount;
   public final LinkedHashSet<Thread> threads = new LinkedHashSet<>();
   public SQLiteDatabase database;

   public StorageConnection(SQLiteOpenHelper openHelper) {
      this.openHelper = openHelper;
   }
}
