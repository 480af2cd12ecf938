// Replacement for DivKit's storage executor: runs a statement in a transaction under an error policy.
package app.sqlexec;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import app.rawjson.ErrorPolicy;
import app.sql.SqlStatement;
import java.util.ArrayList;
import java.util.List;

public final class StatementExecutor {
   private final SQLiteDatabase db;

   public StatementExecutor(SQLiteDatabase db) {
      this.db = db;
   }

   public Result execute(ErrorPolicy policy, SqlStatement statement) {
      Result result = new Result();
      db.beginTransaction();
      try {
         for (Runnable element : statement.elements(db)) {
            try {
               element.run();
            } catch (SQLException | IllegalStateException e) {
               result.errors.add(e);
               if (policy == ErrorPolicy.ABORT_TRANSACTION) {
                  return result;
               }
            }
         }
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
      return result;
   }

   public static final class Result {
      public final List<Exception> errors = new ArrayList<>();
   }
}
