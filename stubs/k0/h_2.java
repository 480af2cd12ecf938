// Replacement for the SQLite helper's open helper over Android's SQLiteOpenHelper: the callback makes and upgrades the schema.
package k0;

import E.OpenHelperCallback;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.bridge.w_2;

public final class h_2 extends SQLiteOpenHelper {
   public final w_2 a;
   private final OpenHelperCallback callback;

   public h_2(Context context, String name, w_2 dbRef, OpenHelperCallback callback, boolean allowDataLossOnRecovery) {
      super(context, name, null, callback.version);
      a = dbRef;
      this.callback = callback;
   }

   /**
    * Configure and open never reach the callback, unlike androidx.sqlite's helper.
    */
   @Override
   public void onCreate(SQLiteDatabase db) {
      callback.onCreate(db);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      callback.onUpgrade(db, oldVersion, newVersion);
   }
}
