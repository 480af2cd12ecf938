// Replacement for WorkManager's constraint tracker: reads a device state while controllers listen and tells them of each change.
package trackers;

import android.content.Context;
import constraints.ConstraintController;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Unlike WorkManager, nothing here is locked, and listeners hear of changes on the calling thread
 * rather than through its main-thread executor.
 */
public abstract class ConstraintTracker {
    protected final Context context;
    private final Set<ConstraintController> listeners = new LinkedHashSet<>();
    private Object state;

    protected ConstraintTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    protected abstract Object readSystemState();

    protected abstract void startTracking();

    protected abstract void stopTracking();

    public void addListener(ConstraintController listener) {
        if (!listeners.add(listener)) {
            return;
        }
        if (listeners.size() == 1) {
            state = readSystemState();
            startTracking();
        }
        listener.onConstraintChanged(state);
    }

    public void removeListener(ConstraintController listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopTracking();
        }
    }

    protected void setState(Object newState) {
        if (Objects.equals(state, newState)) {
            return;
        }
        state = newState;
        for (ConstraintController listener : new ArrayList<>(listeners)) {
            listener.onConstraintChanged(newState);
        }
    }
}
