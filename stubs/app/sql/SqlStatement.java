// Replacement for DivKit's storage statement: kind 1 runs a delete action, kind 0 deletes each id of a set.
package app.sql;

import android.database.sqlite.SQLiteDatabase;
import app.actions.RawJsonAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SqlStatement {
   private final Object target;
   private final int kind;

   public SqlStatement(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   public List<Runnable> elements(SQLiteDatabase db) {
      if (kind == 1) {
         return Collections.singletonList(((RawJsonAction) target)::run);
      }
      List<Runnable> elements = new ArrayList<>();
      for (Object id : (Collection<?>) target) {
         elements.add(() -> db.delete("raw_json", "raw_json_id = ?", new String[] {(String) id}));
      }
      return elements;
   }
}
