// Replacement for the measurement SDK's queued task: a future that says whether it is urgent.
package app.measurement;

import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask<Object> {
    public final boolean isUrgent;

    public PriorityTask(Runnable task, boolean isUrgent) {
        super(task, null);
        this.isUrgent = isUrgent;
    }
}
