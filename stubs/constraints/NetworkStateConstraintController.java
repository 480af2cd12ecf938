// Replacement for WorkManager's metered network controller.
package constraints;

import trackers.ConstraintTracker;

public class NetworkStateConstraintController extends TrackerConstraintController {
    public NetworkStateConstraintController(ConstraintTracker tracker) {
        super(tracker, 6);
    }
}
