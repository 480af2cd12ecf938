// Replacement for WorkManager's trackers: one per device state that constraints read.
package app.imageloading;

import android.content.Context;
import trackers.BroadcastConstraintTracker;
import trackers.ConstraintTracker;

public class Trackers {
    public final ConstraintTracker chargingTracker;
    public final ConstraintTracker batteryTracker;
    public final ConstraintTracker storageTracker;
    public final ConstraintTracker networkTracker;

    public Trackers(Context context) {
        chargingTracker = new BroadcastConstraintTracker(context, 0);
        batteryTracker = new BroadcastConstraintTracker(context, 1);
        storageTracker = new BroadcastConstraintTracker(context, 4);
        networkTracker = new BroadcastConstraintTracker(context, 2);
    }
}
