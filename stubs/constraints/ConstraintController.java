// Replacement for WorkManager's constraint controller: keeps the work specs that need its constraint and reports them to the tracker's owner while the constraint is unmet.
package constraints;

import app.consent.ConsentRequestBuilder;
import java.util.ArrayList;
import java.util.List;
import jobs.JobSpec;
import trackers.ConstraintTracker;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    public final List<JobSpec> matchingWorkSpecs = new ArrayList<>();
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public Object currentValue;
    public Object callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    protected abstract boolean hasConstraint(JobSpec workSpec);

    public abstract boolean isConstrained(Object value);

    public void replace(Iterable<?> workSpecs) {
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        for (Object item : workSpecs) {
            JobSpec workSpec = (JobSpec) item;
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec);
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    public void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    public void updateCallback(Object callback, Object value) {
        if (matchingWorkSpecs.isEmpty() || callback == null) {
            return;
        }
        // WorkManager also tells the callback when the constraint is met; this stub calls it only
        // while the value is unknown or constrained, and stays silent otherwise.
        if (value == null || isConstrained(value)) {
            ((ConsentRequestBuilder) callback).notifyUpdated(matchingWorkSpecs);
        }
    }
}
