// Replacement for WorkManager's constraint controllers: kind 0 charging, 1 battery not low, 4 storage not low, 2 network connected, 3 unmetered, 5 not roaming, 6 metered.
package constraints;

import androidx.work.NetworkType;
import jobs.JobSpec;
import trackers.ConstraintTracker;
import trackers.NetworkState;
import work.JobConstraints;

public class TrackerConstraintController extends ConstraintController {
    private final int kind;

    public TrackerConstraintController(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    protected boolean hasConstraint(JobSpec workSpec) {
        JobConstraints constraints = workSpec.constraints;
        switch (kind) {
            case 0: return constraints.requiresCharging;
            case 1: return constraints.requiresBatteryNotLow;
            case 4: return constraints.requiresStorageNotLow;
            case 2: return constraints.networkType == NetworkType.CONNECTED;
            case 3: return constraints.networkType == NetworkType.UNMETERED;
            case 5: return constraints.networkType == NetworkType.NOT_ROAMING;
            default: return constraints.networkType == NetworkType.METERED;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        if (!(value instanceof NetworkState)) {
            return !(Boolean) value;
        }
        NetworkState state = (NetworkState) value;
        switch (kind) {
            // Only connectivity is checked here; WorkManager's connected controller on API 26 and
            // later also counts a connected but unvalidated network as constrained.
            case 2: return !state.connected;
            case 3: return !state.connected || state.metered;
            case 5: return !state.connected || !state.notRoaming;
            default: return !state.connected || !state.metered;
        }
    }
}
