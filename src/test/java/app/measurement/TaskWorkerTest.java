/*
 * Drives TaskScheduler and its TaskWorker threads through a MeasurementRuntime under Robolectric.
 * The first test checks the thread priority each task runs at, and that an idle worker exits,
 * clears workerThread and returns its semaphore permit. The second test checks shutdown on a
 * worker whose permit was taken by hand.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Process;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskWorkerTest {
   private final MeasurementRuntime runtime = new MeasurementRuntime();
   private final TaskScheduler scheduler = new TaskScheduler(runtime);

   @Test
   public void runsQueuedTasksThenReleasesItsSlotWhenIdle() throws Exception {
      int[] priorities = new int[2];
      // Each task records the priority of the thread it runs on, and the boolean marks the second
      // task as urgent.
      PriorityTask background = new PriorityTask(() -> priorities[0] = Process.getThreadPriority(Process.myTid()), false);
      PriorityTask urgent = new PriorityTask(() -> priorities[1] = Process.getThreadPriority(Process.myTid()), true);
      scheduler.schedule(background);
      scheduler.schedule(urgent);
      // The bounded waits make a stuck worker fail with a timeout instead of hanging the test.
      background.get(5, TimeUnit.SECONDS);
      urgent.get(5, TimeUnit.SECONDS);
      // 10 is Android's background thread priority and 0 the default, so the worker sets the
      // priority per task.
      assertEquals(10, priorities[0]);
      assertEquals(0, priorities[1]);

      TaskWorker worker = scheduler.workerThread;
      // The worker is expected to exit once idle. wakeUp makes it check again, and each pass waits
      // up to 50 ms for it to end.
      while (worker.isAlive()) {
         worker.wakeUp();
         worker.join(50);
      }
      // On exit it clears workerThread and returns its permit, bringing the semaphore back to 2.
      assertNull(scheduler.workerThread);
      assertEquals(2, scheduler.threadSemaphore.availablePermits());
   }

   @Test
   public void shutdownReleasesOnceAndReportsAThreadThatHoldsNoSlot() {
      TaskWorker stray = new TaskWorker(scheduler, "stray", new LinkedBlockingQueue<>());
      // One permit is taken by hand. Two shutdown calls give back just that one, leaving 2, and
      // the error about a thread that is neither worker nor network is logged.
      scheduler.threadSemaphore.acquireUninterruptibly();
      stray.shutdown();
      stray.shutdown();
      assertEquals(2, scheduler.threadSemaphore.availablePermits());
      assertEquals("Current scheduler thread is neither worker nor network", runtime.log.error.last);
      // A null queue is rejected when the worker is built.
      assertThrows(NullPointerException.class, () -> new TaskWorker(scheduler, "none", null));
   }
}
