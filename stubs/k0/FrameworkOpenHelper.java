// Replacement for the SQLite helper over Android's SQLiteOpenHelper: opens the named database, in the no-backup folder when asked, through its lazy open step (TaskDispatcher kind 15).
package k0;

import E.OpenHelperCallback;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.model.TaskDispatcher;

public final class FrameworkOpenHelper implements j0.OpenHelper {
   public final Context context;
   public final String name;
   public final OpenHelperCallback callback;
   public final boolean useNoBackupDirectory;
   public final boolean allowDataLossOnRecovery;
   public boolean writeAheadLoggingEnabled;
   private SQLiteOpenHelper helper;

   public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
      this.context = context;
      this.name = name;
      this.callback = callback;
      this.useNoBackupDirectory = useNoBackupDirectory;
      this.allowDataLossOnRecovery = allowDataLossOnRecovery;
   }

   @Override
   public synchronized SQLiteDatabase getWritableDatabase() {
      if (helper == null) {
         helper = (SQLiteOpenHelper) new TaskDispatcher(this, 15).invoke();
      }
      return helper.getWritableDatabase();
   }
}
