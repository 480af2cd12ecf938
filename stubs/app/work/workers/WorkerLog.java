// Replacement for WorkManager's constraint tracking worker log tag.
package app.work.workers;

public final class WorkerLog {
   public static final String TAG = "WM-ConstraintTrkngWrkr";
}
