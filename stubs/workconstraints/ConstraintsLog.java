// Replacement for WorkManager's constraints tracker log tag.
package workconstraints;

public final class ConstraintsLog {
    public static final String TAG = "WM-WorkConstraintsTrack";
}
