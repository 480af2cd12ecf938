// Replacement for the SQLite helper over Android's SQLiteOpenHelper: opens the named database, in the no-backup folder when asked, through its lazy open step (TaskDispatcher kind 15).
package k0;

import E.d_2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.model.TaskDispatcher;

public final class i_2 implements j0.b_2 {
   public final Context c;
   public final String d;
   public final d_2 e;
   public final boolean f;
   public final boolean g;
   public boolean i;
   private SQLiteOpenHelper helper;

   public i_2(Context context, String name, d_2 callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
      c = context;
      d = name;
      e = callback;
      f = noBackupDirectory;
      g = allowDataLossOnRecovery;
   }

   @Override
   public synchronized SQLiteDatabase getWritableDatabase() {
      if (helper == null) {
         helper = (SQLiteOpenHelper) new TaskDispatcher(this, 15).invoke();
      }
      return helper.getWritableDatabase();
   }
}
