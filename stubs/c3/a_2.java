// Replacement for DivKit's storage connection: the open helper, its open count, the threads using it and the open database.
package c3;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.LinkedHashSet;

public final class a_2 {
   public final SQLiteOpenHelper c;
   public int b;
   public final LinkedHashSet<Thread> f = new LinkedHashSet<>();
   public SQLiteDatabase g;

   public a_2(SQLiteOpenHelper c) {
      this.c = c;
   }
}
