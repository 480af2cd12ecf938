// Stand-in for the SQLite helper's callback: the schema version and what to do on create and upgrade.
package E;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenHelperCallback {
   public final int version;

   public OpenHelperCallback(int version) {
      this.version = version;
   }

   public abstract void onCreate(SQLiteDatabase db);

   public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
