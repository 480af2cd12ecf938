// Replacement for the measurement SDK's scheduler: queues tasks and starts a worker thread when none runs.
package app.measurement;

import app.base.Component;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class TaskScheduler extends Component {
    public final Object threadLock = new Object();
    public final Semaphore threadSemaphore = new Semaphore(2);
    public TaskWorker workerThread;
    public TaskWorker networkThread;
    /**
     * A plain FIFO queue, so isUrgent never moves a task ahead, unlike the SDK's priority queue.
     */
    private final BlockingQueue<PriorityTask> queue = new LinkedBlockingQueue<>();

    public TaskScheduler(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void schedule(PriorityTask task) {
        synchronized (threadLock) {
            queue.add(task);
            if (workerThread == null) {
                workerThread = new TaskWorker(this, "Measurement Worker", queue);
                workerThread.start();
            } else {
                workerThread.wakeUp();
            }
        }
    }
}
