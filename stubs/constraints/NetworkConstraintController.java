// Replacement for WorkManager's not-roaming network controller.
package constraints;

import trackers.ConstraintTracker;

public class NetworkConstraintController extends TrackerConstraintController {
    public NetworkConstraintController(ConstraintTracker tracker) {
        super(tracker, 5);
    }
}
