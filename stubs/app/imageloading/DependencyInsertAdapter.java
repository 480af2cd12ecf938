// Replacement for Room's insert adapter of WorkManager's dependency table.
package app.imageloading;

import androidx.work.impl.WorkDatabase;

public class DependencyInsertAdapter extends WorkStatement {
   public DependencyInsertAdapter(WorkDatabase db, int kind) {
      super(db, "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)");
   }
}
