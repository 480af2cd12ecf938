// Stand-in for the SQLite helper: gives the open database.
package j0;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
   SQLiteDatabase getWritableDatabase();
}
