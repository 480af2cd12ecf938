// Replacement for a visibility tracker's flag that a dispatch is already posted.
package app.visibility;

public final class VisibilityTracker {
   public boolean dispatchScheduled;
}
