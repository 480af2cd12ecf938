// Stand-in for DivKit's storage database owner: its connection d; t() hands the opened database on.
package app.consent;

import android.database.sqlite.SQLiteDatabase;

public final class F_2 {
   public final c3.a_2 d;

   public F_2(c3.a_2 d) {
      this.d = d;
   }

   public SQLiteDatabase t(SQLiteDatabase db) {
      return db;
   }
}
